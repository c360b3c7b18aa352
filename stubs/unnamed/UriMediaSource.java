// Stand-in for the media player library's media source for one URI, which the player stand-in opens.
package unnamed;

import android.net.Uri;

public class UriMediaSource {
    public final Uri uri;
    public final UserAgentDataSourceFactory dataSourceFactory;

    public UriMediaSource(Uri uri, UserAgentDataSourceFactory dataSourceFactory,
            DefaultExtractorsFactory extractorsFactory, Object eventHandler, Object eventListener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }
}

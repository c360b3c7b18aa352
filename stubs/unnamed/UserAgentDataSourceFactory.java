// Stand-in for the media player library's data source factory: it keeps the user agent that the
// player stand-in sends when it opens a stream.
package unnamed;

import android.content.Context;

public class UserAgentDataSourceFactory {
    public final String userAgent;

    public UserAgentDataSourceFactory(Context context, String userAgent) {
        this.userAgent = userAgent;
    }
}

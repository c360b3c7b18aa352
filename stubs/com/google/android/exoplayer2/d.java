// Stand-in for the media player library's renderers factory (its shipped, shortened name is d).
// The player stand-in renders nothing, so this only takes what RadioPlayer hands it.
package com.google.android.exoplayer2;

import android.content.Context;

public class d {
    public d(Context context, Object drmSessionManager, int extensionRendererMode) {
    }
}

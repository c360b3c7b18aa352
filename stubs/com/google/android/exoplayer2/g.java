// Stand-in for the media player library's player factory (its shipped, shortened name is g).
package com.google.android.exoplayer2;

import unnamed.TrackSelectorFactory;

public class g {
    public static s a(d renderersFactory, TrackSelectorFactory trackSelector) {
        return new s();
    }
}

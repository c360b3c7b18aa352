// Stand-in for the media player library's playback error (its shipped, shortened name is e).
package com.google.android.exoplayer2;

public class e extends Exception {
    public e(Throwable cause) {
        super(cause);
    }
}

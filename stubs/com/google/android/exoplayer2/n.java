// Stand-in for the media player library's playback parameters (its shipped, shortened name is n).
package com.google.android.exoplayer2;

public class n {
}

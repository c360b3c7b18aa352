// Stand-in for the media player library's timeline (its shipped, shortened name is t).
package com.google.android.exoplayer2;

public class t {
}

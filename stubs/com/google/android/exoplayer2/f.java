// Stand-in for the media player library's player interface (its shipped, shortened name is f),
// holding the event listener a that RadioPlayer implements.
package com.google.android.exoplayer2;

import unnamed.TrackGroups;
import unnamed.TrackSelections;

public interface f {
    interface a {
        void a(boolean isLoading);

        /** playbackState 3 is ready. */
        void a(boolean playWhenReady, int playbackState);

        void a(n playbackParameters);

        void a(e error);

        void a();

        void a(t timeline, Object manifest);

        void a(TrackGroups trackGroups, TrackSelections trackSelections);
    }
}

// Stand-in for the media player library's player (its shipped, shortened name is s). It plays no
// sound: it opens the source's URI off the main thread, as a player does before buffering, and then
// tells its listeners on the main thread that it is ready (state 3) or that the source can't be read.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import unnamed.UriMediaSource;

public class s {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ArrayList<f.a> listeners = new ArrayList<>();
    private boolean playWhenReady;
    private int state = 1;

    public void a(final UriMediaSource source) {
        state = 2;
        new Thread(() -> {
            e error = null;
            try {
                URLConnection connection = new URL(source.uri.toString()).openConnection();
                connection.setRequestProperty("User-Agent", source.dataSourceFactory.userAgent);
                try (InputStream in = connection.getInputStream()) {
                    in.read();
                }
            } catch (IOException ex) {
                error = new e(ex);
            }
            final e failure = error;
            mainHandler.post(() -> {
                state = failure == null ? 3 : 1;
                for (f.a listener : listeners) {
                    if (failure == null) {
                        listener.a(playWhenReady, state);
                    } else {
                        listener.a(failure);
                    }
                }
            });
        }).start();
    }

    public void a(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void setPlaying(boolean playing) {
        a(playing);
    }

    public boolean isPlaying() {
        return playWhenReady;
    }

    public void a(f.a listener) {
        listeners.add(listener);
    }

    /** The playback state: 1 idle, 2 buffering, 3 ready. */
    public int a() {
        return state;
    }

    /** Releases the player: its listeners hear no more. */
    public void c() {
        listeners.clear();
        state = 1;
    }
}

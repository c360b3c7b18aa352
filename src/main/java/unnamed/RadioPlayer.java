/*
 * Builds a player for a stream URL and keeps it in the static field player. play shows the
 * progress bar and wraps the parsed URI in a media source. That source uses a user-agent data
 * source factory and default extractors. It hands the source and a true flag to the player, then
 * registers an f.a listener. That listener drives the UI: on state 3 it hides the bar, launches
 * the radio service and shows the pause icon. On an error callback it hides the bar and shows a
 * toast.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.entertainment.hebesteam.radio.MainActivity;
import com.entertainment.hebesteam.radio.RadioService.ServiceLauncher;
import com.google.android.exoplayer2.d;
import com.google.android.exoplayer2.e;
import com.google.android.exoplayer2.f;
import com.google.android.exoplayer2.g;
import com.google.android.exoplayer2.n;
import com.google.android.exoplayer2.s;
import com.google.android.exoplayer2.t;
import com.hebesteam.radio.france.R;

public class RadioPlayer {
    /**
     * Static so RadioItemClickListener can call c() on the previous instance; it stays null until
     * the first play call.
     */
    public static s player;
    private final MainActivity activity;
    private ProgressBar progressBar;
    private Button playPauseButton;


    public RadioPlayer(MainActivity activity) {
        this.activity = activity;
        this.progressBar = activity.findViewById(R.id.progressBar);
        this.playPauseButton = activity.findViewById(R.id.btnPlayPause);
    }

    public void play(String url){
        // The bar stays visible until the state-3 branch or the error callback hides it.
        progressBar.setVisibility(View.VISIBLE);
        // Create the player
        player = g.a(new d(activity, null, 0), new TrackSelectorFactory());
        // Create a MediaSource
        Uri uri  = Uri.parse(url);
        UserAgentDataSourceFactory factory = new UserAgentDataSourceFactory(activity, "Exoplayer2.4.2");
        UriMediaSource mediaSource = new UriMediaSource(uri, factory, new DefaultExtractorsFactory(), null, null);
        // Give the Player the MediaSource
        player.a(mediaSource);
        // Tell the Player to start playing
        player.a(true);
        player.a(new f.a() {
            @Override
            public void a(boolean isLoading) {

            }

            @Override
            public void a(boolean playWhenReady, int playbackState) {
                // This tests the shared static player, not the playbackState argument, so after a
                // later play call it reads the newer instance. It runs on every state callback
                // that sees 3, so ServiceLauncher.start can run more than once.
                if ( player.a() == 3) {  //=== Player.STATE_READY
                    // Once the sound is loaded, dismiss progress bar
                    progressBar.setVisibility(View.GONE);
                    ServiceLauncher.start(activity);
                    playPauseButton.setBackgroundResource(R.drawable.ic_player_pause);
                }
            }

            @Override
            public void a(n playbackParameters) {

            }

            @Override
            public void a(e error) {
                // The error path leaves the play icon set earlier by RadioItemClickListener
                // unchanged.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, "...station is offline", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void a() {

            }

            @Override
            public void a(t timeline, Object manifest) {

            }

            @Override
            public void a(TrackGroups trackGroups, TrackSelections trackSelections) {

            }
        });
    }
}

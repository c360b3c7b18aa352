/*
 * Toggles playback of the shared RadioPlayer and, on every fifth tap, shows an interstitial ad.
 * The tap count is kept in AppPreferences under "numberADBtn" rather than only in the field, which
 * just holds the value read on each tap.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.entertainment.hebesteam.radio.AdInterstitial;
import com.entertainment.hebesteam.radio.AppPreferences;
import com.entertainment.hebesteam.radio.MainActivity;
import com.entertainment.hebesteam.radio.RadioService;
import com.hebesteam.radio.france.R;

public class PlayPauseClickListener implements View.OnClickListener {

    private final MainActivity activity;
    private Button playPauseButton;
    private int clickCount;

    public PlayPauseClickListener(MainActivity activity) {
        this.activity = activity;
        playPauseButton = this.activity.findViewById(R.id.btnPlayPause);
    }

    @Override
    public void onClick(View view) {
        // Every tap is counted, even one made before a station is selected. Starting from a stored
        // 0, taps one to four store 1 to 4; the fifth tap reads 4, shows the ad and stores 0
        // again.
        clickCount = AppPreferences.getInt(activity, "numberADBtn");
        if (clickCount < 4) {
            clickCount++;
            AppPreferences.putInt(activity, "numberADBtn", clickCount);
        } else {
            new AdInterstitial(activity);
            clickCount = 0;
            AppPreferences.putInt(activity, "numberADBtn", clickCount);
        }
        if (RadioPlayer.player == null) {
            Toast.makeText(activity, "Select a radio station", Toast.LENGTH_SHORT).show();
            return;
        }

        // The player's playing flag, the button icon and the service action are changed together,
        // so all three stay in step.
        if (RadioPlayer.player.isPlaying()) {
            RadioPlayer.player.setPlaying(false);
            playPauseButton.setBackgroundResource(R.drawable.ic_player_play);
            RadioService.PauseAction.perform(activity);
        } else {
            RadioPlayer.player.setPlaying(true);
            playPauseButton.setBackgroundResource(R.drawable.ic_player_pause);
            RadioService.PlayAction.perform(activity);
        }
    }
}

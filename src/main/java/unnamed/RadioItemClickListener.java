/*
 * Each station tap first updates a persisted tap counter that decides when an AdInterstitial is
 * constructed. It then calls c() on the shared static RadioPlayer.player and records the tapped
 * item in the static selectedRadio. When the network check passes, a new RadioPlayer starts on the
 * station's link. The link, name and picture are saved to AppPreferences, and the grid adapter is
 * notified last.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.entertainment.hebesteam.radio.AdInterstitial;
import com.entertainment.hebesteam.radio.AppPreferences;
import com.entertainment.hebesteam.radio.MainActivity;
import com.entertainment.hebesteam.radio.MessageToaster;
import com.entertainment.hebesteam.radio.NetworkChecker;
import com.hebesteam.radio.france.R;

/**
 * Handles a tap on a station: counts ad taps, restarts playback and saves the station's details to
 * AppPreferences.
 */
public class RadioItemClickListener implements AdapterView.OnItemClickListener {
    private final MainActivity activity;
    public static RadioItem selectedRadio;
    private boolean isPlaying = false;
    private Button playPauseButton;
    private TextView nameView;
    private GridView radioGrid;
    private int adCounter;

    public RadioItemClickListener(MainActivity activity) {
        this.activity = activity;
        this.playPauseButton = activity.findViewById(R.id.btnPlayPause);
        this.radioGrid = activity.findViewById(R.id.gridViewRadio);
        this.nameView = activity.findViewById(R.id.textViewNameApp);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // Trace starting from a counter of 0: taps store 1, then 2 with an ad, then 3, then 4,
        // then reset to 0 with an ad. Ads therefore fall on the second and fifth tap of each
        // five-tap cycle. Any stored value of 4 or more also shows an ad and resets the counter.
        adCounter = AppPreferences.getInt(activity, "numberAD");

        if(adCounter < 4){
            if(adCounter == 1){
                new AdInterstitial(activity);
                AppPreferences.putInt(activity, "numberAD", adCounter+1);
            }else{
                AppPreferences.putInt(activity, "numberAD", adCounter+1);
            }
        }else{
            new AdInterstitial(activity);
            AppPreferences.putInt(activity, "numberAD", 0);
        }

        // The previous shared player gets c() before play() overwrites the static field with a new
        // instance; on the first tap the field is null and this is skipped.
        if (RadioPlayer.player != null) {
            RadioPlayer.player.c();
        }
        // The cast requires every adapter item bound to this grid to be a RadioItem.
        selectedRadio =  (RadioItem) adapterView.getAdapter().getItem(i);
        // The play icon stays until RadioPlayer's listener switches it to pause on the ready
        // state.
        playPauseButton.setBackgroundResource(R.drawable.ic_player_play);
        if(selectedRadio.link != null){
            NetworkChecker networkChecker = new NetworkChecker(activity);

            if (networkChecker.isConnected()) {
                RadioPlayer radioPlayer = new RadioPlayer(activity);
                radioPlayer.play(selectedRadio.link);
            } else {
                MessageToaster messageToaster = new MessageToaster(activity);
                messageToaster.show("Check your network and retry application. Please!");
            }
            // The link is saved even when the network check failed, so "urlplaying" names the
            // tapped station although no player was started.
            AppPreferences.putString(activity, "urlplaying",selectedRadio.link);
        }
        // When a field is null, the earlier name and image stay both on screen and in AppPreferences.
        if (selectedRadio.name != null){
            nameView.setText(selectedRadio.name);
            AppPreferences.putString(activity, "nameplaying",selectedRadio.name);
        }
        if(selectedRadio.picture != null){
            AppPreferences.putString(activity, "imageplaying",selectedRadio.picture);
        }
        ((StationAdapter) radioGrid.getAdapter()).notifyDataSetChanged();
    }
}

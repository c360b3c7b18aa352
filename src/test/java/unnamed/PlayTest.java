/*
 * Robolectric tests of playback: tapping a station, a stream that cannot be read, no network, the
 * play/pause button and the end of the sleep timer. Each test plays from the STATIONS list in the
 * temporary folder, waits on the progress bar for the player to settle, then checks the player,
 * the button icon, saved preferences, toasts and the notification RadioService would post. Service
 * starts are only recorded, so nextServiceNotification runs one by hand; interstitial requests are
 * counted from "AdInterstitial" log lines.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.entertainment.hebesteam.radio.AppPreferences;
import com.entertainment.hebesteam.radio.RadioService;
import com.hebesteam.radio.france.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class PlayTest extends AppTestBase {

    private void tap(int position) {
        // performItemClick calls the grid's item-click listener with no view, as a tap at this
        // position and id would.
        grid.performItemClick(null, position, position);
    }

    private void tapAndWaitForThePlayer(int position) {
        tap(position);
        // The progress bar shows at once on a tap and hides when the player is ready or has
        // failed, so it serves as the wait condition.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar).getVisibility());
        waitFor(() -> activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
    }

    /** The notification that RadioService shows for the next start that the app sent. */
    private Notification nextServiceNotification() {
        // Each call consumes one recorded start, so tests call it after every action that starts
        // the service to keep later reads in step.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(intent);
        // Running the captured intent through a built service calls onStartCommand, which posts
        // the notification titled from "nameplaying".
        RadioService service = Robolectric.buildService(RadioService.class, intent).create()
                .startCommand(0, 1).get();
        return shadowOf(service).getLastForegroundNotification();
    }

    private int interstitialsAsked() {
        return ShadowLog.getLogsForTag("AdInterstitial").size();
    }

    @Test
    public void tapPlaysTheStationSavesItAndHighlightsIt() throws Exception {
        startApp(STATIONS);
        tapAndWaitForThePlayer(0);
        assertTrue(RadioPlayer.player.isPlaying());
        assertEquals(R.drawable.ic_player_pause, backgroundOf(activity.findViewById(R.id.btnPlayPause)));
        assertEquals("Jazz FM", ((TextView) activity.findViewById(R.id.textViewNameApp)).getText().toString());
        assertEquals(item(0).link, AppPreferences.getString(activity, "urlplaying"));
        assertEquals("Jazz FM", AppPreferences.getString(activity, "nameplaying"));
        // The test list gives Jazz FM the literal text "null" as its picture, and that text is
        // saved as is.
        assertEquals("null", AppPreferences.getString(activity, "imageplaying"));
        assertEquals(R.drawable.bg_item_gridview_selected, backgroundOf(itemView(0)));
        Notification notification = nextServiceNotification();
        assertEquals("Jazz FM", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Playing", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void aStationThatCantBeReadSaysItIsOffline() throws Exception {
        startApp(STATIONS);
        tapAndWaitForThePlayer(2);
        assertEquals("...station is offline", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_player_play, backgroundOf(activity.findViewById(R.id.btnPlayPause)));
        // No recorded service start means a failed stream never reaches the foreground
        // notification.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void withoutNetworkTapsAskToCheckItAndCountAds() throws Exception {
        startApp(STATIONS);
        ConnectivityManager connectivity = (ConnectivityManager)
                activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The counter reads 0, 1, 2, 3, 4: an interstitial at 1 and at 4, then it wraps to 0.
        int[] expected = {0, 1, 1, 1, 2, 2, 3};
        // Seven taps read the counter as 0, 1, 2, 3, 4, 0, 1, so requests fall on the second,
        // fifth and seventh taps, giving the running totals in expected.
        for (int asked : expected) {
            tap(0);
            assertEquals(asked, interstitialsAsked());
        }
        assertEquals("Check your network and retry application. Please!", ShadowToast.getTextOfLatestToast());
        assertNull(RadioPlayer.player);
        // The tapped link is saved even though the network check stopped playback.
        assertEquals(item(0).link, AppPreferences.getString(activity, "urlplaying"));
    }

    @Test
    public void playPausePausesAndResumesAndCountsAds() throws Exception {
        startApp(STATIONS);
        click(R.id.btnPlayPause);
        assertEquals("Select a radio station", ShadowToast.getTextOfLatestToast());
        tapAndWaitForThePlayer(1);
        // Consumes the play start from the tap so the next read gets the pause start.
        nextServiceNotification();

        click(R.id.btnPlayPause);
        assertFalse(RadioPlayer.player.isPlaying());
        assertEquals(R.drawable.ic_player_play, backgroundOf(activity.findViewById(R.id.btnPlayPause)));
        assertEquals("Paused", nextServiceNotification().extras.getString(Notification.EXTRA_TEXT));

        click(R.id.btnPlayPause);
        assertTrue(RadioPlayer.player.isPlaying());
        assertEquals(R.drawable.ic_player_pause, backgroundOf(activity.findViewById(R.id.btnPlayPause)));
        assertEquals("Playing", nextServiceNotification().extras.getString(Notification.EXTRA_TEXT));

        // Every fifth press asks for an interstitial; the tap on the station asked for none.
        assertEquals(0, interstitialsAsked());
        // With the prompt press at the start, these are the fourth and fifth presses, and the
        // fifth is the one that asks.
        click(R.id.btnPlayPause);
        click(R.id.btnPlayPause);
        assertEquals(1, interstitialsAsked());
    }

    @Test
    public void theSleepTimerCountsDownAndThenPauses() throws Exception {
        startApp(STATIONS);
        tapAndWaitForThePlayer(0);
        nextServiceNotification();
        click(R.id.btn10);
        TextView label = activity.findViewById(R.id.txttimer);
        assertEquals("10:00", label.getText().toString());
        // After 61 s, 600 - 61 = 539 s remain: 539/60 = 8 and 539%60 = 59, hence "08:59".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("08:59", label.getText().toString());
        // Nine more minutes pass the 10-minute end, so onFinish clears the label, pauses the
        // player, resets the button and starts the service with the pause action.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9));
        assertEquals("", label.getText().toString());
        assertFalse(RadioPlayer.player.isPlaying());
        assertEquals(R.drawable.ic_player_play, backgroundOf(activity.findViewById(R.id.btnPlayPause)));
        assertEquals("Paused", nextServiceNotification().extras.getString(Notification.EXTRA_TEXT));
    }
}

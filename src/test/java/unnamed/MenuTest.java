/*
 * Robolectric tests of the menu and sleep-timer panels: each panel and its overlay show and hide
 * together, rate-app opens the store page, and each of the four duration buttons replaces the
 * single countdown and highlights only itself. Panels are checked through assertPanel, the
 * countdown through the txttimer label and SleepTimer.timer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.entertainment.hebesteam.radio.SleepTimer;
import com.hebesteam.radio.france.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class MenuTest extends AppTestBase {

    /** Both the panel and its overlay have this visibility. */
    private void assertPanel(int visibility, int panel, int overlay) {
        assertEquals(visibility, activity.findViewById(panel).getVisibility());
        assertEquals(visibility, activity.findViewById(overlay).getVisibility());
    }

    private String timerLabel() {
        return ((TextView) activity.findViewById(R.id.txttimer)).getText().toString();
    }

    @Test
    public void menuOpensAndItsOverlayClosesIt() throws Exception {
        startApp(STATIONS);
        click(R.id.btnMenu);
        assertPanel(View.VISIBLE, R.id.lnMenu, R.id.viewMenu);
        click(R.id.viewMenu);
        assertPanel(View.GONE, R.id.lnMenu, R.id.viewMenu);
    }

    @Test
    public void rateAppOpensTheStorePageAndClosesTheMenu() throws Exception {
        startApp(STATIONS);
        click(R.id.btnMenu);
        click(R.id.btnRateApp);
        // Robolectric records started activities instead of launching them, so the store request
        // is checked without any store app.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.hebesteam.radio.france", intent.getDataString());
        assertPanel(View.GONE, R.id.lnMenu, R.id.viewMenu);
    }

    @Test
    public void timerPanelOpensFromTheMenuAndItsOverlayClosesIt() throws Exception {
        startApp(STATIONS);
        click(R.id.btnMenu);
        click(R.id.btnTimer);
        assertPanel(View.VISIBLE, R.id.lntimer, R.id.viewTimer);
        assertPanel(View.GONE, R.id.lnMenu, R.id.viewMenu);
        click(R.id.viewTimer);
        assertPanel(View.GONE, R.id.lntimer, R.id.viewTimer);
    }

    @Test
    public void timerButtonsSelectOneCountdownAndResetStopsIt() throws Exception {
        startApp(STATIONS);
        // buttons and labels are parallel: index b pairs a button with the label its countdown
        // shows first.
        int[] buttons = {R.id.btn10, R.id.btn30, R.id.btn45, R.id.btn60};
        String[] labels = {"10:00", "30:00", "45:00", "60:00"};
        CountDownTimer previous = null;
        for (int b = 0; b < buttons.length; b++) {
            click(buttons[b]);
            // click idles the looper, which runs the first tick: 10 minutes is 600 s, and 600/60 =
            // 10, 600%60 = 0, giving "10:00".
            assertEquals(labels[b], timerLabel());
            assertNotSame(previous, SleepTimer.timer);
            previous = SleepTimer.timer;
            for (int other = 0; other < buttons.length; other++) {
                assertEquals(other == b ? R.drawable.bg_temer : R.drawable.bg_btn_timer_unslected,
                        backgroundOf(activity.findViewById(buttons[other])));
            }
        }
        // The earlier countdowns were cancelled: only the 60-minute one moves the label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        // After 15 minutes the 60-minute countdown has 3600 - 900 = 2700 s left, shown as "45:00";
        // any earlier countdown still running would write its own time or clear the label.
        assertEquals("45:00", timerLabel());

        click(R.id.btnResetTimer);
        assertNull(SleepTimer.timer);
        assertEquals("", timerLabel());
        for (int button : buttons) {
            assertEquals(R.drawable.bg_btn_timer_unslected, backgroundOf(activity.findViewById(button)));
        }
        // Idling past the longest duration proves nothing still runs after reset, since a live
        // countdown would rewrite or clear the label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61));
        assertEquals("", timerLabel());
    }
}

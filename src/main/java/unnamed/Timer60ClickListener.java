/*
 * Starts the sleep timer with the value 60 from the timer panel. The 60 button is marked selected,
 * the shorter durations unselected, and any running SleepTimer is cancelled before the new one
 * starts.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.entertainment.hebesteam.radio.MainActivity;
import com.entertainment.hebesteam.radio.SleepTimer;
import com.hebesteam.radio.france.R;

public class Timer60ClickListener implements View.OnClickListener {

    private MainActivity activity;
    private TextView timerText;
    private Button btn10;
    private Button btn30;
    private Button btn45;
    private Button btn60;

    public Timer60ClickListener(MainActivity activity) {
        this.activity = activity;
        this.timerText = this.activity.findViewById(R.id.txttimer);
        this.btn10 = this.activity.findViewById(R.id.btn10);
        this.btn30 = this.activity.findViewById(R.id.btn30);
        this.btn45 = this.activity.findViewById(R.id.btn45);
        this.btn60 = this.activity.findViewById(R.id.btn60);
    }

    @Override
    public void onClick(View v) {
        // The three other buttons are set back explicitly, because any of them may still carry the
        // selected background from an earlier tap.
        btn10.setBackgroundResource(R.drawable.bg_btn_timer_unslected);
        btn30.setBackgroundResource(R.drawable.bg_btn_timer_unslected);
        btn45.setBackgroundResource(R.drawable.bg_btn_timer_unslected);
        btn60.setBackgroundResource(R.drawable.bg_temer);
        // The old timer is stopped and the static field cleared before start, so the previous
        // countdown does not go on beside the new one; start also receives the timer text view.
        if (SleepTimer.timer != null) {
            SleepTimer.timer.cancel();
            SleepTimer.timer = null;
        }
        SleepTimer.start(activity, 60L, timerText);
    }
}

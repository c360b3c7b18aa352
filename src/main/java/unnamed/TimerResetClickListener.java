/*
 * Cancels any running sleep timer and returns the timer panel to its unset look: the countdown
 * text is emptied and all four duration buttons get the unselected background.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.entertainment.hebesteam.radio.MainActivity;
import com.entertainment.hebesteam.radio.SleepTimer;
import com.hebesteam.radio.france.R;

public class TimerResetClickListener implements View.OnClickListener {

    private MainActivity activity;
    private Button btn10;
    private Button btn30;
    private Button btn45;
    private Button btn60;
    private TextView timerText;

    public TimerResetClickListener(MainActivity activity) {
        this.activity = activity;
        this.btn10 = this.activity.findViewById(R.id.btn10);
        this.btn30 = this.activity.findViewById(R.id.btn30);
        this.btn45 = this.activity.findViewById(R.id.btn45);
        this.btn60 = this.activity.findViewById(R.id.btn60);
        this.timerText = this.activity.findViewById(R.id.txttimer);
    }

    @Override
    public void onClick(View v) {
        // Unlike the duration listeners, no button is highlighted and no new timer is started
        // afterwards.
        timerText.setText("");
        btn10.setBackgroundResource(R.drawable.bg_btn_timer_unslected);
        btn30.setBackgroundResource(R.drawable.bg_btn_timer_unslected);
        btn45.setBackgroundResource(R.drawable.bg_btn_timer_unslected);
        btn60.setBackgroundResource(R.drawable.bg_btn_timer_unslected);
        // Cancelling and nulling SleepTimer.timer lets the null check in the duration listeners
        // see that no timer is running.
        if (SleepTimer.timer != null) {
            SleepTimer.timer.cancel();
            SleepTimer.timer = null;
        }

    }
}

/*
 * Resolves the timer panel and its companion view from the activity once at construction and keeps
 * them with the activity. Its click handler's body performs no work.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.entertainment.hebesteam.radio.MainActivity;
import com.hebesteam.radio.france.R;

public class TimerClickListener implements View.OnClickListener {
    private MainActivity activity;
    private LinearLayout timerLayout;
    private View timerView;

    public TimerClickListener(MainActivity activity) {
        this.activity = activity;
        this.timerLayout = activity.findViewById(R.id.lntimer);
        this.timerView = activity.findViewById(R.id.viewTimer);
    }

    @Override
    public void onClick(View view) {
    }
}

/*
 * Slides the sleep-timer panel out to the right and hides it together with its overlay view.
 */
package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.entertainment.hebesteam.radio.MainActivity;
import com.hebesteam.radio.france.R;

public class TimerHideClickListener implements View.OnClickListener {

    private MainActivity activity;
    private LinearLayout timerLayout;
    private View timerView;

    public TimerHideClickListener(MainActivity activity) {
        this.activity = activity;
        this.timerLayout = this.activity.findViewById(R.id.lntimer);
        this.timerView = this.activity.findViewById(R.id.viewTimer);
    }

    @Override
    public void onClick(View v) {
        // Moves from offset 0 to 700 pixels right over 200 ms, the reverse of the slide in
        // TimerShowClickListener; the panel is set GONE right after the animation is attached.
        TranslateAnimation animate1 = new TranslateAnimation(0, 700, 0, 0);
        animate1.setDuration(200);

        timerLayout.setAnimation(animate1);
        timerLayout.setVisibility(View.GONE);
        timerView.setVisibility(View.GONE);
    }
}

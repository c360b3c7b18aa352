/*
 * Opens the sleep-timer panel with a slide in from the right and closes the side menu at the same
 * time.
 */
package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.entertainment.hebesteam.radio.MainActivity;
import com.hebesteam.radio.france.R;

public class TimerShowClickListener implements View.OnClickListener {

    private MainActivity activity;
    private LinearLayout timerLayout;
    private View timerView;
    private View menuView;
    private LinearLayout menuLayout;


    public TimerShowClickListener(MainActivity activity) {
        this.activity = activity;
        this.timerLayout = this.activity.findViewById(R.id.lntimer);
        this.timerView = this.activity.findViewById(R.id.viewTimer);
        this.menuView = activity.findViewById(R.id.viewMenu);
        this.menuLayout = activity.findViewById(R.id.lnMenu);
    }

    @Override
    public void onClick(View v) {
        // Starts 700 pixels right of its place and reaches it in 200 ms, mirroring
        // TimerHideClickListener.
        TranslateAnimation animate1 = new TranslateAnimation(700, 0, 0, 0);
        animate1.setDuration(200);

        timerLayout.setAnimation(animate1);
        timerLayout.setVisibility(View.VISIBLE);
        timerView.setVisibility(View.VISIBLE);

        // The menu and its overlay are hidden at once, without an animation, while the timer panel
        // slides in.
        menuLayout.setVisibility(View.GONE);
        menuView.setVisibility(View.GONE);
    }
}

/*
 * Shows the side menu and its overlay view, sliding the menu in from the right.
 */
package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;

import com.entertainment.hebesteam.radio.MainActivity;
import com.hebesteam.radio.france.R;

public class MenuOpenClickListener implements View.OnClickListener {

    private MainActivity activity;
    private Button menuButton;
    private LinearLayout menuLayout;
    private View menuView;

    public MenuOpenClickListener(MainActivity activity) {
        this.activity = activity;
        this.menuButton = this.activity.findViewById(R.id.btnMenu);
        this.menuLayout = this.activity.findViewById(R.id.lnMenu);
        this.menuView = this.activity.findViewById(R.id.viewMenu);
    }

    @Override
    public void onClick(View v) {
        // Moves the menu from 200 pixels right of its laid-out place to offset 0 over 200 ms, the
        // same duration the timer panel uses for its slides.
        TranslateAnimation animate = new TranslateAnimation(200, 0, 0, 0);
        animate.setDuration(200);

        menuLayout.setAnimation(animate);
        menuLayout.setVisibility(View.VISIBLE);
        // The overlay view is shown together with the menu; RateAppClickListener and
        // TimerShowClickListener hide both again.
        menuView.setVisibility(View.VISIBLE);
    }
}

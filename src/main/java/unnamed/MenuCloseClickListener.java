/*
 * Closes the side menu on a click. The constructor resolves the menu panel and its companion view
 * from the activity once, and each click attaches a sideways translation to the panel and hides
 * both views.
 */
package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.entertainment.hebesteam.radio.MainActivity;
import com.hebesteam.radio.france.R;

public class MenuCloseClickListener implements View.OnClickListener {
    private MainActivity activity;
    private LinearLayout menuLayout;
    private View menuView;

    public MenuCloseClickListener(MainActivity activity) {
        this.activity = activity;
        // Both lookups need the activity's layout to be set already, because onClick uses the
        // stored views without a null check.
        this.menuLayout = activity.findViewById(R.id.lnMenu);
        this.menuView = activity.findViewById(R.id.viewMenu);
    }

    @Override
    public void onClick(View view) {
        // These are absolute pixel offsets: the panel moves from its own position to 200 px right,
        // with no vertical movement, over 200 ms.
        TranslateAnimation translate = new TranslateAnimation(
                0,   // fromXDelta
                200f,   // toXDelta
                0,  // fromYDelta
                0f);   // toYDelta
        translate.setDuration(200);

        menuLayout.setAnimation(translate);
        menuLayout.setVisibility(View.GONE);
        menuView.setVisibility(View.GONE);

    }
}

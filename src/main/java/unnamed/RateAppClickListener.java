package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.entertainment.hebesteam.radio.MainActivity;
import com.hebesteam.radio.france.R;

public class RateAppClickListener implements View.OnClickListener {

    private MainActivity activity;
    private Button rateButton;
    private LinearLayout menuLayout;
    private View menuView;

    public RateAppClickListener(MainActivity activity) {
        this.activity = activity;
        this.rateButton = this.activity.findViewById(R.id.btnRateApp);
        this.menuLayout = this.activity.findViewById(R.id.lnMenu);
        this.menuView = this.activity.findViewById(R.id.viewMenu);
    }

    @Override
    public void onClick(View v) {
        // Opens the store page for this app's own package, then closes the menu and its overlay,
        // also on a device where no app opens the store link.
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + this.activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        menuView.setVisibility(View.GONE);
        menuLayout.setVisibility(View.GONE);
    }
}

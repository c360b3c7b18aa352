/*
 * Opens the store page of another app. Its package id is read from the bitrate field of the first
 * loaded station, which is the entry whose name "switchapp" makes StationLoadTask show the switch
 * panel.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import com.entertainment.hebesteam.radio.MainActivity;
import com.hebesteam.radio.france.R;

public class SwitchAppClickListener implements View.OnClickListener {

    private MainActivity activity;
    private Button switchAppButton;

    public SwitchAppClickListener(MainActivity activity) {
        this.activity = activity;
        this.switchAppButton = this.activity.findViewById(R.id.btnSwitchApp);
    }

    @Override
    public void onClick(View v) {
        // StationLoadTask.stations must be non-empty here, because get(0) throws on an empty list.
        String packageSwitch = StationLoadTask.stations.get(0).bitrate;
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageSwitch)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}

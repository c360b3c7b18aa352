package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.entertainment.hebesteam.radio.MainActivity;
import com.entertainment.hebesteam.radio.RadioState;
import com.hebesteam.radio.france.R;

/**
 * Radios tab handler. It shows the grid with all loaded stations and recolours both tabs.
 */
public class RadiosTabClickListener implements View.OnClickListener {
    private final MainActivity activity;
    private TextView favoriteTab, radiosTab;
    private GridView gridView;
    private LinearLayout emptyFavoriteLayout;

    public RadiosTabClickListener(MainActivity activity) {
        this.activity = activity;
        this.favoriteTab = activity.findViewById(R.id.txtFavorite);
        this.radiosTab = activity.findViewById(R.id.txtRadios);
        this.gridView = activity.findViewById(R.id.gridViewRadio);
        this.emptyFavoriteLayout = activity.findViewById(R.id.lnEmptyFavorite);
    }

    /**
     * Context.getColor(int) needs API 23, and the NewApi suppression turns off the lint check for
     * that.
     */
    @SuppressLint({"ResourceAsColor", "NewApi"})
    @Override
    public void onClick(View view) {
        RadioState.isPlaying = false;
        gridView.setVisibility(View.VISIBLE);
        emptyFavoriteLayout.setVisibility(View.GONE);
        radiosTab.setTextColor(activity.getColor(R.color.colorRadiosFavorite));
        favoriteTab.setTextColor(activity.getColor(R.color.colorRadiosFavoriteUnselect));
        // This replaces the shared StationLoadTask.adapter, so code that reads it afterwards gets
        // the adapter of all stations bound to this grid.
        StationLoadTask.adapter = new StationAdapter(activity, StationLoadTask.stations);
        gridView.setAdapter(StationLoadTask.adapter);
    }
}

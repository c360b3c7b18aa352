/*
 * Switches the station grid to the favorites tab. It swaps the highlight colours of the two tab
 * labels, records the choice in RadioState, and then shows either the favorite stations or an
 * empty-favorites panel.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.entertainment.hebesteam.radio.MainActivity;
import com.entertainment.hebesteam.radio.RadioState;
import com.hebesteam.radio.france.R;

public class FavoritesTabClickListener implements View.OnClickListener {

    private final MainActivity activity;
    private TextView favoriteText;
    private TextView radiosText;
    private GridView gridView;
    private LinearLayout emptyFavoriteLayout;

    public FavoritesTabClickListener(MainActivity activity) {
        this.activity = activity;
        favoriteText = this.activity.findViewById(R.id.txtFavorite);
        radiosText = this.activity.findViewById(R.id.txtRadios);
        gridView = this.activity.findViewById(R.id.gridViewRadio);
        emptyFavoriteLayout = this.activity.findViewById(R.id.lnEmptyFavorite);
    }

    @SuppressLint({"ResourceAsColor", "NewApi"})
    @Override
    public void onClick(View v) {
        radiosText
                .setTextColor(activity.getColor(R.color.colorRadiosFavoriteUnselect));
        favoriteText.setTextColor(activity.getColor(R.color.colorRadiosFavorite));
        RadioState.favoritesSelected = true;

        // A new adapter over the favorites replaces the shared StationLoadTask.adapter, so search
        // typed afterwards filters the favorites rather than the full list.
        if (activity.favoriteStations.size() > 0) {
            StationLoadTask.adapter = new StationAdapter(activity, activity.favoriteStations);
            gridView.setAdapter(StationLoadTask.adapter);
        } else {
            // With no favorites the grid is hidden and the empty panel is shown instead; this
            // branch leaves the shared adapter as it was.
            emptyFavoriteLayout.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
        }
    }

}

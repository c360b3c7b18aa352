package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.entertainment.hebesteam.radio.MainActivity;
import com.entertainment.hebesteam.radio.StationStorage;

/**
 * A long press on a station adds it to the favorites, or removes it when it is one already
 * (matched by link, as StationAdapter matches the stars). The list is saved and the stars redrawn.
 */
public class RadioItemLongClickListener implements AdapterView.OnItemLongClickListener {

    private final MainActivity activity;

    public RadioItemLongClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        final RadioItem station = (RadioItem) adapterView.getAdapter().getItem(i);
        if (!activity.favoriteStations.removeIf(favorite -> station.link.equals(favorite.link))) {
            activity.favoriteStations.add(station);
        }
        StationStorage.saveStations(activity, "favorite", activity.favoriteStations);
        StationLoadTask.adapter.setFavoriteStations(activity.favoriteStations);
        return true;
    }
}

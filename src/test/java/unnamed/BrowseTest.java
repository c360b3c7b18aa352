/*
 * Robolectric tests of browsing: search filtering, the long-press favorites toggle and its
 * persistence, the star markers and the two tabs. Each test starts the app on the three-station
 * STATIONS list, drives it with clicks, text changes and direct listener calls, then checks grid
 * contents, visibility and tab colours.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.entertainment.hebesteam.radio.AppPreferences;
import com.hebesteam.radio.france.R;

import org.junit.Test;

public class BrowseTest extends AppTestBase {

    /**
     * Calls the grid's long-click listener directly with a freshly built item view, since a real
     * long press needs touch events; the position doubles as the row id.
     */
    private void longPress(int position) {
        grid.getOnItemLongClickListener().onItemLongClick(grid, itemView(position), position, position);
    }

    private int starOf(int position) {
        return itemView(position).findViewById(R.id.imgStarFavorite).getVisibility();
    }

    private int colourOf(int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void searchFiltersByNameAndClearBringsAllBack() throws Exception {
        startApp(STATIONS);
        click(R.id.btnSearch);
        EditText search = activity.findViewById(R.id.editTextSearch);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lnSearch).getVisibility());
        assertTrue(search.hasFocus());
        // The padded upper-case query is expected to match only "Jazz FM", so the filter must trim
        // the query and ignore case.
        search.setText(" JAZ ");
        assertEquals(1, grid.getCount());
        assertEquals("Jazz FM", item(0).name);
        search.setText("zzz");
        assertEquals(0, grid.getCount());

        click(R.id.btnClearSearch);
        assertEquals(View.GONE, activity.findViewById(R.id.lnSearch).getVisibility());
        assertEquals("", search.getText().toString());
        assertEquals(3, grid.getCount());
    }

    @Test
    public void longPressTogglesAFavoriteThatOutlivesARestart() throws Exception {
        startApp(STATIONS);
        longPress(1);
        assertEquals(View.VISIBLE, starOf(1));
        assertEquals(View.GONE, starOf(0));

        // A second startApp builds a new activity over the same preferences and served list, so
        // the favorite here comes back from storage, not memory.
        startApp();
        assertEquals("Rock Lyon", activity.favoriteStations.get(0).name);
        assertEquals(View.VISIBLE, starOf(1));
        longPress(1);
        assertEquals(View.GONE, starOf(1));
        assertEquals("[]", AppPreferences.getString(activity, "favorite"));
    }

    @Test
    public void starsMatchFavoritesByLink() throws Exception {
        startApp(STATIONS);
        String base = folder.getRoot().toURI().toString();
        // The stored favorites give the jazz stream a new name and the rock name a different link;
        // the stars follow the link, not the name.
        AppPreferences.putString(activity, "favorite", "[{'name':'Renamed','link':'" + base + "jazz.mp3'},"
                + "{'name':'Rock Lyon','link':'elsewhere'}]");
        startApp();
        assertEquals(View.VISIBLE, starOf(0));
        assertEquals(View.GONE, starOf(1));
    }

    @Test
    public void favoritesTabShowsFavoritesOrTheEmptyState() throws Exception {
        startApp(STATIONS);
        click(R.id.txtFavorite);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lnEmptyFavorite).getVisibility());
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(activity.getColor(R.color.colorRadiosFavorite), colourOf(R.id.txtFavorite));

        // Going back to the radios tab first makes the grid visible again, since the favorites tab
        // hid it when there were no favorites.
        click(R.id.txtRadios);
        longPress(2);
        click(R.id.txtFavorite);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(1, grid.getCount());
        assertEquals("Off Air", item(0).name);
        // Search now filters the favorites adapter, so "jazz" finds nothing although Jazz FM is in
        // the full list.
        click(R.id.btnSearch);
        ((EditText) activity.findViewById(R.id.editTextSearch)).setText("jazz");
        assertEquals(0, grid.getCount());
    }

    @Test
    public void radiosTabShowsAllStationsAgain() throws Exception {
        startApp(STATIONS);
        longPress(0);
        click(R.id.txtFavorite);
        assertEquals(1, grid.getCount());

        click(R.id.txtRadios);
        assertEquals(3, grid.getCount());
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lnEmptyFavorite).getVisibility());
        assertEquals(activity.getColor(R.color.colorRadiosFavorite), colourOf(R.id.txtRadios));
        assertEquals(activity.getColor(R.color.colorRadiosFavoriteUnselect), colourOf(R.id.txtFavorite));
    }
}

/*
 * Builds the app's single screen: onCreate inflates the layout, restores the saved favorites,
 * attaches one listener object to each control and then starts the background station load. Every
 * listener is given this activity, and the favorites tab and long-press handlers read or change
 * the public favoriteStations list. So the layout must be set before any findViewById call, and
 * the list must be settled before the listeners can run.
 */
package com.entertainment.hebesteam.radio;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.hebesteam.radio.france.R;

import java.util.ArrayList;

import unnamed.ClearSearchClickListener;
import unnamed.FavoritesTabClickListener;
import unnamed.MenuCloseClickListener;
import unnamed.MenuOpenClickListener;
import unnamed.PlayPauseClickListener;
import unnamed.RadioItem;
import unnamed.RadioItemClickListener;
import unnamed.RadioItemLongClickListener;
import unnamed.RadiosTabClickListener;
import unnamed.RateAppClickListener;
import unnamed.SearchOpenClickListener;
import unnamed.StationLoadTask;
import unnamed.SwitchAppClickListener;
import unnamed.Timer10ClickListener;
import unnamed.Timer30ClickListener;
import unnamed.Timer45ClickListener;
import unnamed.Timer60ClickListener;
import unnamed.TimerHideClickListener;
import unnamed.TimerResetClickListener;
import unnamed.TimerShowClickListener;

/**
 * The app's one screen: the station grid with its tabs and search, the menu, the sleep timer and
 * the play/pause button. It sets each listener on its view and starts loading the stations.
 */
public class MainActivity extends Activity {

    /**
     * Starts empty so listeners never see null when nothing was saved; the long-press handler adds
     * and removes entries in this same list and saves it.
     */
    public ArrayList<RadioItem> favoriteStations = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // loadStations returns null only when no "favorite" key exists; a malformed stored value
        // still yields a list (the entries parsed before the error, possibly none).
        ArrayList<RadioItem> savedFavorites = StationStorage.loadStations(this, "favorite");
        if (savedFavorites != null) {
            favoriteStations = savedFavorites;
        }

        // The long-press handler takes the pressed station from the grid's current adapter, which
        // the tab listeners replace.
        GridView gridView = findViewById(R.id.gridViewRadio);
        gridView.setOnItemClickListener(new RadioItemClickListener(this));
        gridView.setOnItemLongClickListener(new RadioItemLongClickListener(this));
        findViewById(R.id.btnPlayPause).setOnClickListener(new PlayPauseClickListener(this));
        findViewById(R.id.btnSearch).setOnClickListener(new SearchOpenClickListener(this));
        findViewById(R.id.btnClearSearch).setOnClickListener(new ClearSearchClickListener(this));
        findViewById(R.id.txtFavorite).setOnClickListener(new FavoritesTabClickListener(this));
        findViewById(R.id.txtRadios).setOnClickListener(new RadiosTabClickListener(this));
        findViewById(R.id.btnMenu).setOnClickListener(new MenuOpenClickListener(this));
        findViewById(R.id.viewMenu).setOnClickListener(new MenuCloseClickListener(this));
        findViewById(R.id.btnRateApp).setOnClickListener(new RateAppClickListener(this));
        findViewById(R.id.btnSwitchApp).setOnClickListener(new SwitchAppClickListener(this));
        findViewById(R.id.btnTimer).setOnClickListener(new TimerShowClickListener(this));
        // viewTimer is the overlay behind the timer panel; tapping it hides the panel, as viewMenu
        // does for the menu.
        findViewById(R.id.viewTimer).setOnClickListener(new TimerHideClickListener(this));
        findViewById(R.id.btn10).setOnClickListener(new Timer10ClickListener(this));
        findViewById(R.id.btn30).setOnClickListener(new Timer30ClickListener(this));
        findViewById(R.id.btn45).setOnClickListener(new Timer45ClickListener(this));
        findViewById(R.id.btn60).setOnClickListener(new Timer60ClickListener(this));
        findViewById(R.id.btnResetTimer).setOnClickListener(new TimerResetClickListener(this));

        // doInBackground casts its parameters to String[], so the array is handed on as it is.
        new StationLoadTask(this).execute((Object[]) new String[]{"france"});
    }
}

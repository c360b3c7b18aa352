package com.entertainment.hebesteam.radio;

import android.view.View;

import com.hebesteam.radio.france.R;

/**
 * The search bar (lnSearch, holding editTextSearch and btnClearSearch) above the grid.
 */
public class SearchBar {

    private final View searchLayout;

    public SearchBar(MainActivity activity) {
        this.searchLayout = activity.findViewById(R.id.lnSearch);
    }

    public void open() {
        searchLayout.setVisibility(View.VISIBLE);
    }

    public void close() {
        searchLayout.setVisibility(View.GONE);
    }
}

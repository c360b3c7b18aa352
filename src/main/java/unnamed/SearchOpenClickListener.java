/*
 * Opens the search bar, forces the soft keyboard up and focuses the search field. It then binds
 * live filtering of the shared StationLoadTask.adapter to what the user types.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.entertainment.hebesteam.radio.MainActivity;
import com.entertainment.hebesteam.radio.SearchBar;
import com.hebesteam.radio.france.R;

public class SearchOpenClickListener implements View.OnClickListener {

    private final MainActivity activity;
    private EditText searchEditText;
    /**
     * Kept so that the next opening can detach the watcher added by this one.
     */
    private TextWatcher searchWatcher;

    public SearchOpenClickListener(MainActivity activity) {
        this.activity = activity;
        searchEditText = this.activity.findViewById(R.id.editTextSearch);
    }

    @Override
    public void onClick(View v) {
        SearchBar searchBar = new SearchBar(activity);
        searchBar.open();
        InputMethodManager imm = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, as
        // ClearSearchClickListener does with hideSoftInputFromWindow.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        searchEditText.requestFocus();

        // Each text change filters the current adapter, whether that is the full list or
        // favorites. The watcher of an earlier opening is removed, so a change filters once.
        searchEditText.removeTextChangedListener(searchWatcher);
        searchEditText.addTextChangedListener(searchWatcher = new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering is skipped while no stations are loaded or no adapter exists yet. The
                // text is read from the field, then lowercased and trimmed, so "  Jazz " filters
                // as "jazz".
                if (StationLoadTask.stations.size() > 0 && StationLoadTask.adapter != null) {
                    String text = searchEditText.getText().toString().toLowerCase().trim();
                    StationLoadTask.adapter.filter(text);
                }
            }

            public void afterTextChanged(Editable s) {

            }
        });
    }
}

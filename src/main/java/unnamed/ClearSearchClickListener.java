/*
 * Closes the search bar, empties the search field and hides the soft keyboard when the clear
 * control is tapped. Emptying the field also fires the text watcher that SearchOpenClickListener
 * attaches, which then filters the shared adapter with an empty string and so brings back its full
 * list.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.entertainment.hebesteam.radio.MainActivity;
import com.entertainment.hebesteam.radio.SearchBar;
import com.hebesteam.radio.france.R;

public class ClearSearchClickListener implements View.OnClickListener {

    private final MainActivity activity;
    private EditText searchEditText;

    public ClearSearchClickListener(MainActivity activity) {
        this.activity = activity;
        searchEditText = this.activity.findViewById(R.id.editTextSearch);
    }

    @Override
    public void onClick(View view) {
        SearchBar searchBar = new SearchBar(activity);
        searchBar.close();
        InputMethodManager imm = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        searchEditText.setText("");
        imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);

    }
}

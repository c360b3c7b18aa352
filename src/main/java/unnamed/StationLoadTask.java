/*
 * Downloads the station list as a JSON array, turns each object into a RadioItem with defaults for
 * missing fields, and shows the result in the station grid. The parsed stations, their categories
 * and the grid adapter sit in static fields that the search, favorites and switch-app listeners
 * read. doInBackground runs the download and parsing off the UI thread; onPreExecute shows the
 * progress bar, and onPostExecute passes the list to showStations on the UI thread. An empty
 * result falls back to the copy saved under "data".
 */
package unnamed;

import android.os.AsyncTask;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.entertainment.hebesteam.radio.MainActivity;
import com.entertainment.hebesteam.radio.StationStorage;
import com.hebesteam.radio.france.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StationLoadTask extends AsyncTask {

    /**
     * Replaced by each showStations and by the favorites tab; search filters whatever this holds.
     */
    public static  StationAdapter adapter;
    /**
     * loadStations fills and returns this same list, so showStations receives it as its argument.
     */
    public static  ArrayList<RadioItem> stations = new ArrayList<RadioItem>();
    public static  ArrayList<String> categories = new ArrayList<String>();
    private final MainActivity activity;
    private ProgressBar progressBar;
    GridView gridView;
    public LinearLayout switchAppLayout;

    public StationLoadTask(MainActivity activity) {
        this.activity = activity;
        this.progressBar = this.activity.findViewById(R.id.progressBar);
        this.gridView = this.activity.findViewById(R.id.gridViewRadio);
       this.switchAppLayout = this.activity.findViewById(R.id.appSwitch);
    }

    /**
     * The shared lists are cleared first so repeated loads do not duplicate entries. The same
     * static list is returned on both paths; after a JSONException it is empty, so the cached
     * stations are shown instead of a part of the list.
     */
    protected ArrayList loadStations(String... path) {
        try {
            //Reinitialize all lists
            if (stations != null && stations.size() > 0) {
                stations.clear();
            }

            if (categories != null && categories.size() > 0) {
                categories.clear();
            }

            //Get url and data
            String url = System.getProperty("radio.data.url", "https://radio-data.example/radiodata/2015/")
                    + path[0] + ".txt";
            // The URL is the base from the radio.data.url system property, or its built-in
            // default, followed by path[0] and ".txt".
            String response = new UrlReader().read(url);
            JSONArray jsonArray = new JSONArray(response);
            int length = jsonArray.length();

            for (int i = 0; i < length; i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                RadioItem item = new RadioItem();
                // name, link and pic are read with getString, so an object missing any of them
                // throws JSONException and empties the whole result.
                item.name = obj.getString("name").trim();
                item.link = obj.getString("link");

                //Some items don't have the bitrate field
                if (obj.has("bitrate")) {
                    // A missing bitrate and an empty one both become "128k".
                    if (obj.getString("bitrate").equals(""))
                        item.bitrate = "128k";
                    else
                        item.bitrate = obj.getString("bitrate");
                } else {
                    item.bitrate = "128k";
                }

                //Use a default logo when pic is empty
                if (obj.getString("pic").equals("")) {
                    item.picture = "http://cdn-radiotime-logos.tunein.com/s0q.png";
                } else {
                    item.picture = obj.getString("pic");
                }

                //Some items don't have the location field
                if (obj.has("location")) {
                    // Unlike bitrate, an empty location and a missing one get different default
                    // texts.
                    if (obj.getString("location").equals("")) {
                        item.location = "in United States";
                    } else {
                        item.location = obj.getString("location");
                    }
                } else {
                    item.location = "US";
                }

                  //Some items don't have the category field
                if (obj.has("category")) {
                    if (obj.getString("category").equals("")) {
                        item.category = "All";
                    } else {
                        item.category = obj.getString("category");
                    }
                } else {
                    item.category = "All";
                }

                // Categories are kept distinct in first-seen order, with "Other" left out here and
                // appended once after the loop. Items in "Pop", "Rock", "Pop", "Other" give Pop,
                // Rock, Other.
                if (!item.category.equals("Other") && !categories.contains(item.category)) {
                    categories.add(item.category);
                }

                stations.add(item);
            }

            // Even an empty array yields a categories list that holds just "Other".
            categories.add("Other");

            return stations;
        } catch (JSONException e) {
            e.printStackTrace();
            stations.clear();
            categories.clear();
        }

        return stations;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // The execute arguments are expected to be strings, and only path[0] is used.
        return loadStations((String[]) params);
    }

    @Override
    protected void onPreExecute() {
        progressBar.setVisibility(View.VISIBLE);
        super.onPreExecute();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onPostExecute(Object result) {
        showStations((ArrayList<RadioItem>) result);
    }

    /**
     * The argument is the static stations list, so adding cached items here also fills the list
     * that search checks. If the cache is empty or absent, the progress bar stays visible and the
     * grid keeps its old adapter.
     */
    protected void showStations(ArrayList<RadioItem> stations) {

        //If has not items
        if(stations.size() == 0 || stations == null){
                    // Fall back to the stations saved under "data"
                    if(StationStorage.loadStations(this.activity, "data") != null) {
                        if(StationStorage.loadStations(this.activity, "data").size() != 0) {
                            stations.addAll(StationStorage.loadStations(activity, "data"));
                            adapter = new StationAdapter(activity, stations);
                            this.gridView.setAdapter(adapter);
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                }else{
                    //If has items
                    progressBar.setVisibility(View.GONE);

                    //If has switch this app
                    if(stations.get(0).name.equals("switchapp")){
                        // SwitchAppClickListener reads this first entry's bitrate as the store
                        // package id.
                        switchAppLayout.setVisibility(View.VISIBLE);
                    }

                    // Cached for an offline start
                    StationStorage.saveStations(activity, "data", stations);

                    //Set data in gridview
                    adapter = new StationAdapter(activity, stations);
                    gridView.setAdapter(adapter);
                }
            super.onPostExecute(stations);
    }


}

/*
 * Converts station lists to and from JSON text kept under a preference key, writing each RadioItem
 * as an object whose picture is named "pic". Both methods use the same six field names, so a saved
 * list reads back field for field.
 */
package com.entertainment.hebesteam.radio;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import unnamed.RadioItem;

/**
 * Saves station lists (the cached "data" list, the "favorite" list) in AppPreferences as JSON with
 * the radio data server's field names.
 */
public class StationStorage {

    /** null when nothing was saved under the key. */
    public static ArrayList<RadioItem> loadStations(Context context, String key) {
        String json = AppPreferences.getString(context, key);
        if (json == null) {
            return null;
        }
        ArrayList<RadioItem> stations = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                RadioItem item = new RadioItem();
                // optString gives "" for a missing field, so a partial entry, such as a favorite
                // holding only name and link, still loads with empty strings elsewhere.
                item.name = obj.optString("name");
                item.link = obj.optString("link");
                item.bitrate = obj.optString("bitrate");
                item.picture = obj.optString("pic");
                item.location = obj.optString("location");
                item.category = obj.optString("category");
                stations.add(item);
            }
        } catch (JSONException e) {
            // On a parse error the stations read so far are returned, so a corrupt value gives a
            // shorter or empty list, never null.
            e.printStackTrace();
        }
        return stations;
    }

    public static void saveStations(Context context, String key, ArrayList<RadioItem> stations) {
        JSONArray jsonArray = new JSONArray();
        try {
            for (RadioItem item : stations) {
                // JSONObject.put with a null value stores no key, so a null field reads back as ""
                // through optString.
                jsonArray.put(new JSONObject()
                        .put("name", item.name)
                        .put("link", item.link)
                        .put("bitrate", item.bitrate)
                        .put("pic", item.picture)
                        .put("location", item.location)
                        .put("category", item.category));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The whole list replaces the old value; an empty list is stored as "[]", which BrowseTest
        // checks.
        AppPreferences.putString(context, key, jsonArray.toString());
    }
}

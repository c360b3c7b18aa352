package com.entertainment.hebesteam.radio;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and saved values, all in one SharedPreferences file.
 */
public class AppPreferences {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("radio", Context.MODE_PRIVATE);
    }

    /** 0 when the key was never set. */
    public static int getInt(Context context, String key) {
        return preferences(context).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    /** null when the key was never set. */
    public static String getString(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }
}

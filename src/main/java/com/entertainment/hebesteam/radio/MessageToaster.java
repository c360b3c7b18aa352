package com.entertainment.hebesteam.radio;

import android.widget.Toast;

/**
 * Shows a message to the user as a short toast.
 */
public class MessageToaster {

    private final MainActivity activity;

    public MessageToaster(MainActivity activity) {
        this.activity = activity;
    }

    public void show(String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}

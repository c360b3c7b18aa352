// Stand-in for the ad network's interstitial ad: it shows no ad and only logs that one was asked for.
package com.entertainment.hebesteam.radio;

import android.app.Activity;
import android.util.Log;

public class AdInterstitial {
    public AdInterstitial(Activity activity) {
        Log.i("AdInterstitial", "interstitial asked for by " + activity.getLocalClassName());
    }
}

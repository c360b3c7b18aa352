package com.entertainment.hebesteam.radio;

/**
 * Flags that the tab listeners set.
 */
public class RadioState {
    public static boolean isPlaying;
    public static boolean favoritesSelected;
}

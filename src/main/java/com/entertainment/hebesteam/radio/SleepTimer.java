package com.entertainment.hebesteam.radio;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.hebesteam.radio.france.R;

import java.util.Locale;

import unnamed.RadioPlayer;

/**
 * The sleep timer's countdown. The label shows the time left (mm:ss) each second; at the end the
 * label is cleared and playback pauses as the play/pause button pauses it.
 */
public class SleepTimer {

    public static CountDownTimer timer;

    public static void start(final MainActivity activity, long minutes, final TextView label) {
        timer = new CountDownTimer(minutes * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                label.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                label.setText("");
                if (RadioPlayer.player != null) {
                    RadioPlayer.player.setPlaying(false);
                    activity.findViewById(R.id.btnPlayPause)
                            .setBackgroundResource(R.drawable.ic_player_play);
                    RadioService.PauseAction.perform(activity);
                }
            }
        }.start();
    }
}

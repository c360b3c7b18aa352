/*
 * Runs a foreground service whose only output is one notification: every start rebuilds the
 * channel and notification and posts it under the same id, so the latest start's text replaces the
 * earlier one. The static helper classes are the way in, sending the play or pause action through
 * startForegroundService, which requires the prompt startForeground call in onStartCommand. The
 * title is read from the "nameplaying" preference at each start, so that value must be saved
 * before the service is started.
 */
package com.entertainment.hebesteam.radio;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.hebesteam.radio.france.R;

/**
 * Keeps the radio in the foreground while it plays. Each start shows the notification with the
 * station saved under "nameplaying", playing or paused as the start's action says.
 */
public class RadioService extends Service {

    private static final String ACTION_PLAY = "com.hebesteam.radio.france.action.PLAY";
    private static final String ACTION_PAUSE = "com.hebesteam.radio.france.action.PAUSE";
    private static final String CHANNEL_ID = "radio";

    private static void start(Context context, String action) {
        context.startForegroundService(new Intent(context, RadioService.class).setAction(action));
    }

    /** Starts the service when a station begins to play. */
    public static class ServiceLauncher {
        public static void start(Context context) {
            RadioService.start(context, ACTION_PLAY);
        }
    }

    public static class PlayAction {
        public static void perform(Context context) {
            start(context, ACTION_PLAY);
        }
    }

    public static class PauseAction {
        public static void perform(Context context) {
            start(context, ACTION_PAUSE);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Any action other than PLAY, including a missing one, is shown as paused.
        boolean playing = ACTION_PLAY.equals(intent.getAction());
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_player_play)
                .setContentTitle(AppPreferences.getString(this, "nameplaying"))
                .setContentText(playing ? "Playing" : "Paused")
                .build();
        // The fixed id 1 makes each start update the one notification instead of adding another.
        startForeground(1, notification);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

/*
 * Turns a broadcast carrying a url extra into a reminder notification titled with that url and
 * posted under the id extra. The builder and channel manager are cached on the shared
 * NotificationHelper and created on first use, so later reminders reuse one builder and change
 * only its title and text. Broadcasts with no url are ignored.
 */
package com.bridevan.zentarex.ui.mine.reminder;

import notifications.NotificationHelper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.ui.main.MainActivity;

public class NotificationReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // A missing id defaults to 0, so reminders sent without one share id 0 and replace each
        // other's notification.
        int notificationId = intent.getIntExtra("id", 0);
        String urlExtra = intent.getStringExtra("url");
        if (TextUtils.isEmpty(urlExtra)) {
            return;
        }
        NotificationHelper notificationHelper = NotificationHelper.getInstance(context);
        try {
            NotificationCompat.Builder existingBuilder = (NotificationCompat.Builder) notificationHelper.builder;
            Context appContext = (Context) notificationHelper.context;
            // The builder is set up once: its small icon, auto-cancel and tap action stay the same
            // for all later reminders.
            if (existingBuilder == null) {
                // Request code 0 and a plain MainActivity intent, so tapping any reminder opens
                // the app without passing on the url.
                PendingIntent activity = PendingIntent.getActivity(appContext, 0, new Intent(appContext, MainActivity.class), 335544320);
                notificationHelper.builder = new NotificationCompat.Builder(appContext, "reminder");
                ((NotificationCompat.Builder) notificationHelper.builder).setSmallIcon(R.mipmap.app);
                ((NotificationCompat.Builder) notificationHelper.builder).setAutoCancel(true);
                ((NotificationCompat.Builder) notificationHelper.builder).setContentIntent(activity);
            }
            NotificationCompat.Builder currentBuilder = (NotificationCompat.Builder) notificationHelper.builder;
            // Title and text are set on every call because the cached builder still holds the
            // values of the previous reminder.
            currentBuilder.setContentTitle(urlExtra);
            ((NotificationCompat.Builder) notificationHelper.builder).setContentText("The game is heating up!\ud83d\udd25\ud83c\udfc6");
            // The reminder channel is created once, when channelManager is first found null.
            if (((NotificationManager) notificationHelper.channelManager) == null) {
                NotificationChannel notificationChannel = new NotificationChannel("reminder", "reminder", 3);
                notificationHelper.channelManager = (NotificationManager) appContext.getSystemService(NotificationManager.class);
                ((NotificationManager) notificationHelper.channelManager).createNotificationChannel(notificationChannel);
            }
            ((NotificationManager) notificationHelper.channelManager).notify(notificationId, ((NotificationCompat.Builder) notificationHelper.builder).build());
        } catch (Exception e) {
            // Errors are only printed, and the broadcast ends with no notification.
            e.printStackTrace();
        }
    }
}

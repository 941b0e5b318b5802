/*
 * Handles Firebase Cloud Messaging callbacks: a message carrying a link becomes a local
 * notification that opens MainActivity with that link, and a refreshed token is saved and may be
 * uploaded. Title and body come from the message's notification part, with empty strings when it
 * or its fields are missing. The push_message channel is created through the shared
 * NotificationHelper the first time its pushManager field is found null. A new token is written to
 * preferences before any upload, and is uploaded only when WebUrls.loaded is true.
 */
package com.bridevan.zentarex.service;

import notifications.NotificationHelper;

import app.push.TokenUploader;

import app.core.PreferencesStore;
import app.core.WebUrls;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.bridevan.zentarex.ui.main.MainActivity;

import java.util.Map;

public class MessagingService extends FirebaseMessagingService {
    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        String link;
        if (data != null) {
            link = data.get("link");
        } else {
            link = null;
        }
        RemoteMessage.Notification notification = message.getNotification();
        String title;
        String body;
        if (notification != null) {
            title = notification.getTitle();
            if (title == null) {
                title = "";
            }
            body = notification.getBody();
            if (body == null) {
                body = "";
            }
        } else {
            body = "";
            title = "";
        }
        // Messages with no data map or an empty link are dropped here, even when they carry a
        // visible title and body.
        if (TextUtils.isEmpty(link)) {
            return;
        }
        // Non-negative notification id derived from the current time
        int notificationId = (int) (System.currentTimeMillis() & 0x7fffffffL);
        NotificationHelper notificationHelper = NotificationHelper.getInstance(getApplicationContext());
        try {
            NotificationManager pushManager = (NotificationManager) notificationHelper.pushManager;
            Context context = (Context) notificationHelper.context;
            // pushManager doubles as the channel-created marker: while it is null, the channel is
            // created and the manager stored, so later messages skip this block.
            if (pushManager == null) {
                NotificationChannel channel = new NotificationChannel("push_message", "Push Message", 3);
                NotificationManager systemService = context.getSystemService(NotificationManager.class);
                notificationHelper.pushManager = systemService;
                systemService.createNotificationChannel(channel);
            }
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("link", link == null ? "" : link);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The notification id is also the request code, so pending intents of separate
            // notifications do not replace each other's link extra.
            PendingIntent activity = PendingIntent.getActivity(context, notificationId, intent, 201326592);
            // An empty title falls back to a fixed string resource, while an empty body is shown
            // as empty.
            String contentTitle = title.isEmpty() ? context.getString(2131886125) : title;
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "push_message");
            builder.setSmallIcon(2131689505);
            builder.setContentTitle(contentTitle);
            builder.setContentText(body);
            builder.setAutoCancel(true);
            builder.setContentIntent(activity);
            ((NotificationManager) notificationHelper.pushManager).notify(notificationId, builder.build());
        } catch (Exception e) {
            // Failures are only printed, and the notification is then not shown.
            e.printStackTrace();
        }
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onNewToken(String str) {
        // A null or empty token is ignored, and any token already stored stays in place.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        SharedPreferences.Editor editor = PreferencesStore.getInstance(getApplicationContext()).editor;
        editor.putString("fcm_token", str);
        // commit writes synchronously, so the token is saved before the upload call below runs.
        editor.commit();
        // While WebUrls.loaded is false the token is only saved here, not uploaded.
        if (WebUrls.loaded) {
            TokenUploader.helper.getInstance(getApplicationContext()).uploadToken();
        }
    }
}

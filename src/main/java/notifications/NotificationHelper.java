package notifications;

import android.content.Context;

/**
 * Process-wide holder for what the app's notifications reuse: the application context, the
 * reminder notification builder, and the NotificationManager instances cached once the reminder
 * and push channels exist. Callers cast the fields to their types.
 */
public final class NotificationHelper {
    private static volatile NotificationHelper instance;

    public final Object context;
    /** NotificationCompat.Builder for reminders, built on the first reminder. */
    public Object builder;
    /** NotificationManager, set once the "reminder" channel has been created. */
    public Object channelManager;
    /** NotificationManager, set once the "push_message" channel has been created. */
    public Object pushManager;

    private NotificationHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static NotificationHelper getInstance(Context context) {
        NotificationHelper helper = instance;
        if (helper == null) {
            synchronized (NotificationHelper.class) {
                helper = instance;
                if (helper == null) {
                    helper = new NotificationHelper(context);
                    instance = helper;
                }
            }
        }
        return helper;
    }
}

package alarms;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.bridevan.zentarex.reminder.receiver.ScheduleReminderAlarmReceiver;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the Context of the reminder alarms, and creates the broadcast PendingIntent that schedules
 * a single reminder.
 */
public final class ReminderGraphFactory {
    public Context context;

    public ReminderGraphFactory() {
    }

    public ReminderGraphFactory(Context context) {
        this.context = context;
    }

    /**
     * rawReminderId is both an extra and the request code. Android matches PendingIntents on
     * request code and intent, not extras, so reusing an id replaces the earlier reminder's
     * extras.
     */
    public PendingIntent createReminderIntent(int rawReminderId, int minutesBeforeEvent, long eventId, String notificationTitle) {
        // The title must be non-null. The other extras are primitives.
        Intrinsics.checkNotNullParameter(notificationTitle, "notificationTitle");
        Intent intent = new Intent(this.context, (Class<?>) ScheduleReminderAlarmReceiver.class);
        intent.setAction("com.bridevan.zentarex.action.SCHEDULE_REMINDER");
        intent.putExtra("extra_reminder_event_id", eventId);
        intent.putExtra("extra_reminder_request_code", rawReminderId);
        intent.putExtra("extra_reminder_offset_minutes", minutesBeforeEvent);
        intent.putExtra("extra_reminder_notification_title", notificationTitle);
        // 201326592 is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE (0x08000000 | 0x04000000): extras are
        // refreshed on reuse and cannot be changed by the receiver.
        PendingIntent pendingIntentBroadcast = PendingIntent.getBroadcast(this.context, rawReminderId, intent, 201326592);
        Intrinsics.checkNotNullExpressionValue(pendingIntentBroadcast, "getBroadcast(...)");
        return pendingIntentBroadcast;
    }
}

package alarms;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import app.sequences.DescriptorResolver;

import dispatch.DrawOp;

import app.wrapper.TaggedAdapter;

import app.reminder.data.EventDao;

import lifecycle.ViewModelLazy;

*/
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import androidx.media3.session.legacy.J_2;
import androidx.media3.session.legacy.p_2;

import binding.InstanceBinding;

import com.android.billingclient.api.w_2;
import com.google.android.material.internal.D_2;
*/
import com.bridevan.zentarex.reminder.receiver.ScheduleReminderAlarmReceiver;

import kotlin.jvm.internal.Intrinsics;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import component.ReminderComponent;
import component.SingletonFactory;

import factories.ContextFactory;

import provision.Provider;

import runtime.Intrinsics;

import scoping.CachedProvider;
*/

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
     * Throws when no Context was supplied, which can happen after the no-argument constructor. The
     * same sharedProvider object is handed to several consumers below, so they all read through
     * one provider.
     */
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
    public ReminderComponent buildComponent() {
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        ReminderComponent reminderComponent = new ReminderComponent();
        reminderComponent.singletonProvider = CachedProvider.of(SingletonFactory.INSTANCE);
        InstanceBinding contextBinding = new InstanceBinding(context);
        reminderComponent.contextBinding = contextBinding;
        // The two ContextFactory instances differ only in their second argument. The one built
        // with 1 is kept on the component and feeds sharedProvider.
        ContextFactory firstContextFactory = new ContextFactory(contextBinding, 0);
        reminderComponent.adapterProvider = CachedProvider.of(new TaggedAdapter(contextBinding, firstContextFactory, 13));
        reminderComponent.contextFactory = new ContextFactory(reminderComponent.contextBinding, 1);
        Provider innerProvider = CachedProvider.of(new p_2(26, reminderComponent.contextBinding));
        ContextFactory secondContextFactory = reminderComponent.contextFactory;
        reminderComponent.sharedProvider = CachedProvider.of(new D_2(secondContextFactory, innerProvider, 19));
        w_2 billing = new w_2();
        // sharedProvider, singletonProvider and adapterProvider must already be assigned on the
        // component here, because every consumer built below reads them from it.
        InstanceBinding binding = reminderComponent.contextBinding;
        EventDao eventDao = new EventDao(binding, reminderComponent.sharedProvider, billing, 22);
        Provider singletonProvider = reminderComponent.singletonProvider;
        Provider adapterProvider = reminderComponent.adapterProvider;
        Provider sharedProvider = reminderComponent.sharedProvider;
        ViewModelLazy viewModelLazy = new ViewModelLazy(singletonProvider, adapterProvider, eventDao, sharedProvider, sharedProvider, 19);
        DescriptorResolver descriptorResolver = new DescriptorResolver(reminderComponent.contextBinding, reminderComponent.adapterProvider, sharedProvider, eventDao, reminderComponent.singletonProvider, sharedProvider, sharedProvider);
        DrawOp drawOp = new DrawOp(reminderComponent.singletonProvider, sharedProvider, eventDao, sharedProvider);
        reminderComponent.rootProvider = CachedProvider.of(new J_2(viewModelLazy, descriptorResolver, drawOp, 18));
        return reminderComponent;
    }

*/
    /**
     * rawReminderId is both an extra and the request code. Android matches PendingIntents on
     * request code and intent, not extras, so reusing an id replaces the earlier reminder's
     * extras.
     */
    public PendingIntent createReminderIntent(int rawReminderId, int minutesBeforeEvent, long eventId, String notificationTitle) {
        // The title must be non-null. The other extras are primitives.
        Intrinsics.checkNotNullParameter(notificationTitle, "notificationTitle");
        Intent intent = new Intent(this.context, ScheduleReminderAlarmReceiver.class);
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

package alarms;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import analytics.core.EmailConfirmationHolder;
*/

import app.reminder.data.ReminderDao;
import android.content.Context;

import com.bridevan.zentarex.reminder.data.ScheduleReminderDatabase;

/**
 * Holds the reminder database, alarm scheduler and graph factory. instance starts null and is volatile, so a
 * write by one thread is seen by the others.
 */
public final class ReminderRepository {
    public static volatile ReminderRepository instance;
    public static final Object lock;
    public final ScheduleReminderDatabase database;
    public final AlarmScheduler scheduler;
    public final ReminderGraphFactory component;

    static {
        lock = new Object();
    }

    public ReminderRepository(ScheduleReminderDatabase database, AlarmScheduler alarmScheduler, ReminderGraphFactory reminderGraphFactory) {
        this.database = database;
        this.scheduler = alarmScheduler;
        this.component = reminderGraphFactory;
    }

    /** The one repository of the app, built on first use from the application context. */
    public static ReminderRepository getInstance(Context context) {
        ReminderRepository repository = instance;
        if (repository != null) {
            return repository;
        }
        synchronized (lock) {
            if (instance == null) {
                ScheduleReminderDatabase database = ScheduleReminderDatabase.Companion.getInstance(context);
                ReminderGraphFactory factory = new ReminderGraphFactory(context.getApplicationContext());
                instance = new ReminderRepository(database, new AlarmScheduler(database, factory), factory);
            }
            return instance;
        }
    }
}

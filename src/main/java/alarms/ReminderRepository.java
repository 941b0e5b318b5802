package alarms;

import analytics.core.EmailConfirmationHolder;

import app.reminder.data.ReminderDao;

import com.bridevan.zentarex.reminder.data.ScheduleReminderDatabase;

/**
 * Holds the reminder database, dao and graph factory. instance starts null and is volatile, so a
 * write by one thread is seen by the others.
 */
public final class ReminderRepository {
    public static volatile ReminderRepository instance;
    public static final EmailConfirmationHolder lock;
    public final ScheduleReminderDatabase database;
    public final ReminderDao scheduler;
    public final ReminderGraphFactory component;

    static {
        lock = new EmailConfirmationHolder(20);
    }

    public ReminderRepository(ScheduleReminderDatabase database, ReminderDao reminderDao, ReminderGraphFactory reminderGraphFactory) {
        this.database = database;
        this.scheduler = reminderDao;
        this.component = reminderGraphFactory;
    }
}

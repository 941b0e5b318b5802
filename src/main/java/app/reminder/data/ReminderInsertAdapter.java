/*
 * Gives Room's insert adapter the SQL for a schedule_reminders row, and binds a ReminderEntity's
 * eight fields to its placeholders in column order. Room uses createQuery for the statement text
 * and bind for each entity, so placeholder indexes 1 to 8 must match the column list.
 */
package app.reminder.data;

import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityInsertAdapter;

public final class ReminderInsertAdapter extends EntityInsertAdapter {
    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        // The cast throws ClassCastException for any object that is not a ReminderEntity.
        ReminderEntity reminderEntity = (ReminderEntity) obj;
        statement.bindLong(1, reminderEntity.rowId);
        statement.bindLong(2, reminderEntity.eventId);
        statement.bindLong(3, reminderEntity.triggerTimeMs);
        statement.bindLong(4, reminderEntity.requestCode);
        statement.bindLong(5, reminderEntity.offsetMinutes);
        statement.bindLong(6, reminderEntity.occurrenceStartMs);
        String title = reminderEntity.title;
        // A null title or provider is written as SQL NULL through bindNull.
        if (title == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, title);
        }
        String provider = reminderEntity.provider;
        if (provider == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, provider);
        }
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns a rowId of 0 into NULL for id. OR ABORT makes a constraint conflict
        // end this statement with an error instead of replacing the existing row.
        return "INSERT OR ABORT INTO `schedule_reminders` (`id`,`eventId`,`triggerTimeMs`,`requestCode`,`offsetMinutes`,`occurrenceStartMs`,`title`,`provider`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }
}

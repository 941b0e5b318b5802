/*
 * Runs one of four fixed SQL operations on the schedule_events and schedule_reminders tables,
 * through the SQLiteConnection passed to invoke. The kind chosen at construction selects the
 * statement. The argument supplies its single bound value: an event row id, a trigger time in
 * milliseconds, or an event id. Each branch prepares its own statement and closes it in a finally
 * block. Deletions return Unit, and queries return an ArrayList of ReminderEntity.
 */
package app.reminder.data;

import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class ReminderDbAction implements Function1 {
    public final int kind;
    /**
     * Single bound value whose meaning depends on kind; every branch binds it as a long.
     */
    public final long argument;

    public ReminderDbAction(int kind, long argument) {
        this.kind = kind;
        this.argument = argument;
    }

    // kind 0 deletes an event, 1 lists reminders from a trigger time on, 2 lists an event's reminders,
    // anything else deletes an event's reminders.
    @Override
    public final Object invoke(Object connection) {
        long argument = this.argument;
        switch (this.kind) {
            case 0: {
                // Deletes by the id column; when no row matches, the delete affects nothing and no
                // error is raised.
                SQLiteStatement deleteEvent = ((SQLiteConnection) connection).prepare("DELETE FROM schedule_events WHERE id = ?");
                try {
                    deleteEvent.bindLong(1, argument);
                    // One step runs the DELETE; its result is not checked because a delete returns
                    // no rows.
                    deleteEvent.step();
                    return Unit.INSTANCE;
                } finally {
                    deleteEvent.close();
                }
            }
            case 1: {
                // Lower bound only, and inclusive: with argument 5000, reminders triggering at
                // 5000 and later are listed, earliest first.
                SQLiteStatement selectFrom = ((SQLiteConnection) connection).prepare("SELECT * FROM schedule_reminders WHERE triggerTimeMs >= ? ORDER BY triggerTimeMs ASC");
                try {
                    selectFrom.bindLong(1, argument);
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(selectFrom, "id");
                    int eventIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(selectFrom, "eventId");
                    int triggerTimeMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(selectFrom, "triggerTimeMs");
                    int requestCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(selectFrom, "requestCode");
                    int offsetMinutesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(selectFrom, "offsetMinutes");
                    int occurrenceStartMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(selectFrom, "occurrenceStartMs");
                    int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(selectFrom, "title");
                    int providerColumn = SQLiteStatementUtil.getColumnIndexOrThrow(selectFrom, "provider");
                    ArrayList arrayList = new ArrayList();
                    // An empty result gives an empty list rather than null.
                    while (selectFrom.step()) {
                        // requestCode and offsetMinutes are read as longs and narrowed to int. A
                        // NULL title becomes null, which then fails ReminderEntity's non-null
                        // title check.
                        arrayList.add(new ReminderEntity(selectFrom.getLong(idColumn), selectFrom.getLong(eventIdColumn), selectFrom.getLong(triggerTimeMsColumn), (int) selectFrom.getLong(requestCodeColumn), (int) selectFrom.getLong(offsetMinutesColumn), selectFrom.getLong(occurrenceStartMsColumn), selectFrom.isNull(titleColumn) ? null : selectFrom.getText(titleColumn), selectFrom.isNull(providerColumn) ? null : selectFrom.getText(providerColumn)));
                    }
                    return arrayList;
                } finally {
                    selectFrom.close();
                }
            }
            case 2: {
                // Unlike kind 1, this query has no ORDER BY, so the list comes back in whatever
                // order SQLite returns.
                SQLiteStatement selectByEvent = ((SQLiteConnection) connection).prepare("SELECT * FROM schedule_reminders WHERE eventId = ?");
                try {
                    selectByEvent.bindLong(1, argument);
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(selectByEvent, "id");
                    int eventIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(selectByEvent, "eventId");
                    int triggerTimeMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(selectByEvent, "triggerTimeMs");
                    int requestCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(selectByEvent, "requestCode");
                    int offsetMinutesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(selectByEvent, "offsetMinutes");
                    int occurrenceStartMsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(selectByEvent, "occurrenceStartMs");
                    int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(selectByEvent, "title");
                    int providerColumn = SQLiteStatementUtil.getColumnIndexOrThrow(selectByEvent, "provider");
                    ArrayList arrayList = new ArrayList();
                    while (selectByEvent.step()) {
                        arrayList.add(new ReminderEntity(selectByEvent.getLong(idColumn), selectByEvent.getLong(eventIdColumn), selectByEvent.getLong(triggerTimeMsColumn), (int) selectByEvent.getLong(requestCodeColumn), (int) selectByEvent.getLong(offsetMinutesColumn), selectByEvent.getLong(occurrenceStartMsColumn), selectByEvent.isNull(titleColumn) ? null : selectByEvent.getText(titleColumn), selectByEvent.isNull(providerColumn) ? null : selectByEvent.getText(providerColumn)));
                    }
                    return arrayList;
                } finally {
                    selectByEvent.close();
                }
            }
            default: {
                // Every kind other than 0, 1 and 2, including negative values, lands here and
                // deletes all reminders whose eventId equals argument.
                SQLiteStatement deleteReminders = ((SQLiteConnection) connection).prepare("DELETE FROM schedule_reminders WHERE eventId = ?");
                try {
                    deleteReminders.bindLong(1, argument);
                    deleteReminders.step();
                    return Unit.INSTANCE;
                } finally {
                    deleteReminders.close();
                }
            }
        }
    }
}

/*
 * Deletes or counts the schedule_reminders rows that share one request code, on the
 * SQLiteConnection passed to invoke. The constructor takes requestCode before mode, the reverse of
 * the field order.
 */
package app.reminder.data;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

public final class ReminderRequestCodeAction implements Function1 {
    public final int mode;
    public final int requestCode;

    public ReminderRequestCodeAction(int requestCode, int mode) {
        this.mode = mode;
        this.requestCode = requestCode;
    }

    // Mode 0 deletes the reminders with the request code; any other mode counts them.
    @Override
    public final Object invoke(Object connection) {
        switch (mode) {
            case 0:
                // Returns Unit after the delete; rows with other request codes are untouched.
                SQLiteStatement deleteStatement = ((SQLiteConnection) connection).prepare("DELETE FROM schedule_reminders WHERE requestCode = ?");
                try {
                    deleteStatement.bindLong(1, this.requestCode);
                    deleteStatement.step();
                    return Unit.INSTANCE;
                } finally {
                    deleteStatement.close();
                }
            default:
                SQLiteStatement countStatement = ((SQLiteConnection) connection).prepare("SELECT COUNT(*) FROM schedule_reminders WHERE requestCode = ?");
                try {
                    countStatement.bindLong(1, this.requestCode);
                    // COUNT(*) yields one row, so the result is normally a number, 0 when nothing
                    // matches; null is returned only if no row or a NULL value comes back.
                    Integer count = (!countStatement.step() || countStatement.isNull(0)) ? null : Integer.valueOf((int) countStatement.getLong(0));
                    // The statement is closed here on success and in the catch on failure, so it
                    // is released either way before the count or the rethrown Throwable leaves.
                    countStatement.close();
                    return count;
                } catch (Throwable t) {
                    countStatement.close();
                    throw t;
                }
        }
    }
}

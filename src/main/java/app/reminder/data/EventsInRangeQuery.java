/*
 * Reads every event whose start time lies in an inclusive range and returns them as EventEntity
 * objects in ascending start order. The range and DAO are held in the object, and invoke receives
 * a SQLiteConnection, then prepares, binds, steps and closes one statement. Column positions are
 * looked up by name once, before the row loop. Each text column becomes null when its value is
 * NULL, and integer flags become booleans. The reminderMinutes JSON is decoded with the Gson
 * instance held by the DAO's converters.
 */
package app.reminder.data;

import app.dispatch.TypedHolder;

import com.google.gson.Gson;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import androidx.fragment.app.S_2;
*/

import androidx.room.util.SQLiteStatementUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.Result.Failure;

import kotlin.collections.EmptyList;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class EventsInRangeQuery implements Function1 {
    public final long rangeStart;
    public final long rangeEnd;
    /**
     * Supplies converters, whose value invoke casts to Gson to decode reminderMinutes.
     */
    public final EventDao eventDao;

    /**
     * rangeStart and rangeEnd are compared with the startEpochSec column, so they share its unit.
     * A rangeStart above rangeEnd matches no rows and gives an empty list.
     */
    public EventsInRangeQuery(EventDao eventDao, long rangeStart, long rangeEnd) {
        this.eventDao = eventDao;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public final Object invoke(Object connection) {
        long rangeStart = this.rangeStart;
        long rangeEnd = this.rangeEnd;
        EventDao eventDao = this.eventDao;
        // Both bounds are inclusive: with rangeStart 100 and rangeEnd 200, events starting at 100
        // and at 200 are returned, and one starting at 201 is not.
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM schedule_events WHERE startEpochSec >= ? AND startEpochSec <= ? ORDER BY startEpochSec ASC");
        try {
            statement.bindLong(1, rangeStart);
            statement.bindLong(2, rangeEnd);
            // getColumnIndexOrThrow throws when a column is absent from the result, so a renamed
            // column fails here, before any row is read.
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int eventIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eventId");
            int masterEventIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "masterEventId");
            int calendarIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "calendarId");
            int accountNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accountName");
            int accountTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accountType");
            int calendarDisplayNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "calendarDisplayName");
            int ownerAccountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ownerAccount");
            int visibleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "visible");
            int titleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int descriptionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
            int startEpochSecColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startEpochSec");
            int endEpochSecColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endEpochSec");
            int allDayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "allDay");
            int locationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "location");
            int hasAlarmColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hasAlarm");
            int reminderMinutesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reminderMinutes");
            int rruleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rrule");
            int providerColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "provider");
            ArrayList arrayList = new ArrayList();
            // step returns false once the rows run out, so an empty range yields an empty
            // ArrayList, never null.
            while (statement.step()) {
                String reminderMinutesJson = statement.isNull(reminderMinutesColumn) ? null : statement.getText(reminderMinutesColumn);
                TypedHolder converters = (TypedHolder) eventDao.converters;
                // Blank or unparsable JSON yields an empty list.
                List reminderMinutes = EmptyList.INSTANCE;
                // A NULL column and a whitespace-only string both skip Gson and keep the empty
                // list.
                if (reminderMinutesJson != null && !StringsKt.isBlank(reminderMinutesJson)) {
                    Type type = new com.google.gson.reflect.TypeToken<List<Integer>>() {}.getType();
                    Object parsed;
                    try {
                        // Gson returns null for JSON text such as null, and that null is replaced
                        // with the empty list here.
                        parsed = (List) ((Gson) converters.value).fromJson(reminderMinutesJson, type);
                        if (parsed == null) {
                            parsed = EmptyList.INSTANCE;
                        }
                    } catch (Throwable e) {
                        // Any Throwable from Gson, such as a syntax error, becomes a Kotlin Result
                        // failure instead of propagating, so one bad row does not stop the whole
                        // query.
                        parsed = kotlin.ResultKt.createFailure(e);
                    }
                    // Only a successful parse replaces the empty default; a failure leaves
                    // reminderMinutes empty.
                    if (!(parsed instanceof Failure)) {
                        reminderMinutes = (List) parsed;
                    }
                }
                // Booleans are stored as integers, and any non-zero value reads as true, so 1 and
                // -1 both give true. A NULL eventId or title maps to null, which the EventEntity
                // constructor rejects with a NullPointerException.
                arrayList.add(new EventEntity(statement.getLong(idColumn), statement.isNull(eventIdColumn) ? null : statement.getText(eventIdColumn), statement.isNull(masterEventIdColumn) ? null : statement.getText(masterEventIdColumn), statement.isNull(calendarIdColumn) ? null : statement.getText(calendarIdColumn), statement.isNull(accountNameColumn) ? null : statement.getText(accountNameColumn), statement.isNull(accountTypeColumn) ? null : statement.getText(accountTypeColumn), statement.isNull(calendarDisplayNameColumn) ? null : statement.getText(calendarDisplayNameColumn), statement.isNull(ownerAccountColumn) ? null : statement.getText(ownerAccountColumn), ((int) statement.getLong(visibleColumn)) != 0, statement.isNull(titleColumn) ? null : statement.getText(titleColumn), statement.isNull(descriptionColumn) ? null : statement.getText(descriptionColumn), statement.getLong(startEpochSecColumn), statement.getLong(endEpochSecColumn), ((int) statement.getLong(allDayColumn)) != 0, statement.isNull(locationColumn) ? null : statement.getText(locationColumn), ((int) statement.getLong(hasAlarmColumn)) != 0, reminderMinutes, statement.isNull(rruleColumn) ? null : statement.getText(rruleColumn), statement.isNull(providerColumn) ? null : statement.getText(providerColumn)));
            }
            return arrayList;
        } finally {
            // Runs on both return and exception, so the statement is released even when a column
            // lookup or a constructor call throws.
            statement.close();
        }
    }
}

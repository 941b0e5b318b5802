package app.reminder.data;

import app.dispatch.TypedHolder;

import com.google.gson.Gson;

import androidx.fragment.app.S_2;

import com.google.android.gms.internal.measurement.t1_2;
import com.bridevan.zentarex.reminder.data.ReminderConverters$toIntList$type$1;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import base.Failure;

import kotlin.collections.EmptyList;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;
import sqlite.SQLiteConnection;
import sqlite.SQLiteStatement;

/**
 * Lists events whose startEpochSec lies in [rangeStart, rangeEnd], both ends inclusive, in
 * seconds, earliest first. rangeStart above rangeEnd gives an empty list.
 */
public final class EventsInRangeQuery implements Function1 {
    public final long rangeStart;
    public final long rangeEnd;
    public final EventDao eventDao;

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
        // Only the start is tested, so an event that began before rangeStart but is still running
        // is left out.
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM schedule_events WHERE startEpochSec >= ? AND startEpochSec <= ? ORDER BY startEpochSec ASC");
        try {
            statement.bindLong(1, rangeStart);
            statement.bindLong(2, rangeEnd);
            // Column positions are resolved by name once, so the column order of SELECT * does not
            // matter.
            int idColumn = t1_2.i(statement, "id");
            int eventIdColumn = t1_2.i(statement, "eventId");
            int masterEventIdColumn = t1_2.i(statement, "masterEventId");
            int calendarIdColumn = t1_2.i(statement, "calendarId");
            int accountNameColumn = t1_2.i(statement, "accountName");
            int accountTypeColumn = t1_2.i(statement, "accountType");
            int calendarDisplayNameColumn = t1_2.i(statement, "calendarDisplayName");
            int ownerAccountColumn = t1_2.i(statement, "ownerAccount");
            int visibleColumn = t1_2.i(statement, "visible");
            int titleColumn = t1_2.i(statement, "title");
            int descriptionColumn = t1_2.i(statement, "description");
            int startEpochSecColumn = t1_2.i(statement, "startEpochSec");
            int endEpochSecColumn = t1_2.i(statement, "endEpochSec");
            int allDayColumn = t1_2.i(statement, "allDay");
            int locationColumn = t1_2.i(statement, "location");
            int hasAlarmColumn = t1_2.i(statement, "hasAlarm");
            int reminderMinutesColumn = t1_2.i(statement, "reminderMinutes");
            int rruleColumn = t1_2.i(statement, "rrule");
            int providerColumn = t1_2.i(statement, "provider");
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                String reminderMinutesJson = statement.isNull(reminderMinutesColumn) ? null : statement.getText(reminderMinutesColumn);
                TypedHolder converters = (TypedHolder) eventDao.converters;
                // Blank or unparsable JSON yields an empty list.
                List reminderMinutes = EmptyList.INSTANCE;
                if (reminderMinutesJson != null && !StringsKt.isBlank(reminderMinutesJson)) {
                    // The anonymous type token carries the List element type that fromJson needs.
                    Type type = new ReminderConverters$toIntList$type$1().getType();
                    Object parsed;
                    try {
                        // A JSON null parses to null and becomes the empty list; the catch also
                        // covers a failed cast.
                        parsed = (List) ((Gson) converters.value).fromJson(reminderMinutesJson, type);
                        if (parsed == null) {
                            parsed = EmptyList.INSTANCE;
                        }
                    } catch (Throwable e) {
                        parsed = S_2.i(e);
                    }
                    // A Failure leaves reminderMinutes at the empty list, so bad reminder JSON
                    // does not fail the query.
                    if (!(parsed instanceof Failure)) {
                        reminderMinutes = (List) parsed;
                    }
                }
                // visible, allDay and hasAlarm are stored as integers, with any nonzero value
                // meaning true. eventId and title may be read as null, but EventEntity checks
                // them.
                arrayList.add(new EventEntity(statement.getLong(idColumn), statement.isNull(eventIdColumn) ? null : statement.getText(eventIdColumn), statement.isNull(masterEventIdColumn) ? null : statement.getText(masterEventIdColumn), statement.isNull(calendarIdColumn) ? null : statement.getText(calendarIdColumn), statement.isNull(accountNameColumn) ? null : statement.getText(accountNameColumn), statement.isNull(accountTypeColumn) ? null : statement.getText(accountTypeColumn), statement.isNull(calendarDisplayNameColumn) ? null : statement.getText(calendarDisplayNameColumn), statement.isNull(ownerAccountColumn) ? null : statement.getText(ownerAccountColumn), ((int) statement.getLong(visibleColumn)) != 0, statement.isNull(titleColumn) ? null : statement.getText(titleColumn), statement.isNull(descriptionColumn) ? null : statement.getText(descriptionColumn), statement.getLong(startEpochSecColumn), statement.getLong(endEpochSecColumn), ((int) statement.getLong(allDayColumn)) != 0, statement.isNull(locationColumn) ? null : statement.getText(locationColumn), ((int) statement.getLong(hasAlarmColumn)) != 0, reminderMinutes, statement.isNull(rruleColumn) ? null : statement.getText(rruleColumn), statement.isNull(providerColumn) ? null : statement.getText(providerColumn)));
            }
            return arrayList;
        } finally {
            // The statement is closed even if a row throws midway.
            statement.close();
        }
    }
}

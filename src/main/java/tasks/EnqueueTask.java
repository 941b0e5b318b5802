/*
 * Runs the job picked by the kind given at construction; kind 9 is the only one with a body and
 * any other kind throws when run. For kind 9 it writes each event of the argument list as its own
 * row in the "events" table of the database held by the tracker's location client. It then checks
 * the whole table's size and its oldest stored time against the tracker's thresholds to decide
 * whether to call scheduleRefresh.
 */
package tasks;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import analytics.event.AnalyticsEvent;
import app.tracking.ScreenTracker;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Background task selected by {@code kind}. Kind 9 stores a list of analytics events for a
 * ScreenTracker and asks for a report once the stored count or the age of the oldest event
 * reaches the tracker's limits.
 */
public final class EnqueueTask implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public EnqueueTask(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9: {
                ScreenTracker tracker = (ScreenTracker) target;
                SQLiteDatabase database = (SQLiteDatabase) tracker.getLocationClient().value;
                // argument must be an ArrayList of AnalyticsEvent. An empty list inserts nothing,
                // but the threshold check below still runs on the rows already stored.
                for (Object item : (ArrayList) argument) {
                    AnalyticsEvent event = (AnalyticsEvent) item;
                    // The same fresh UUID and timestamp go both into the JSON and into the row's
                    // own columns, so a row and its payload always agree.
                    String uuid = UUID.randomUUID().toString();
                    long time = System.currentTimeMillis();
                    ContentValues values = new ContentValues();
                    values.put("uuid", uuid);
                    values.put("data", event.toJson(uuid, time));
                    values.put("time", time);
                    database.insert("events", null, values);
                }
                // Counts every stored row, not just this batch.
                long count = DatabaseUtils.queryNumEntries(database, "events");
                long earliest = tracker.getLocationClient().getEarliestTime();
                // An earliest of 0 or less skips the age test. For example, with reportTimeSpan
                // 60000 and the oldest row stored 70000 ms ago, 70000 >= 60000 and a refresh is
                // scheduled even if the count is below reportCount.
                if (count >= tracker.reportCount || (earliest > 0L && System.currentTimeMillis() - earliest >= tracker.reportTimeSpan)) {
                    tracker.scheduleRefresh();
                }
                return;
            }
            default:
                throw new IllegalStateException("EnqueueTask kind " + kind + " has no body");
        }
    }
}

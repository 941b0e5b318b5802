package analytics.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.dispatch3.EventsDbHelper;

/**
 * Opens the event database once per process: EventsDbHelper's tables of queued events and of
 * failed uploads. Callers create the one instance and then read the shared handle, which
 * EventStore keeps as its state and Dispatcher as its database.
 */
public final class StorageViewAdapter {
    public static volatile StorageViewAdapter instance;
    public static SQLiteDatabase database;
    public static SQLiteDatabase state;

    /** The database is static, so only the first instance opens it; later ones keep that handle. */
    public StorageViewAdapter(Context context) {
        if (database == null) {
            database = new EventsDbHelper(context.getApplicationContext(), "tjdb.db", null, 1).getWritableDatabase();
        }
        state = database;
    }
}

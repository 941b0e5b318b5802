/*
 * Creates the SQLite tables that hold queued events and failed uploads, and leaves them unchanged
 * on upgrade.
 */
package app.dispatch3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class EventsDbHelper extends SQLiteOpenHelper {

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // The if not exists clauses make a repeated call harmless.
        db.execSQL("create table if not exists events (id integer primary key autoincrement, uuid text,data text,time long);");
        db.execSQL("create table if not exists uploadFailed (id integer primary key autoincrement, data text,time long);");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Nothing to do here
    }

    /**
     * SQLiteOpenHelper rejects a version below 1, and a null name opens an in-memory database.
     */
    public EventsDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}

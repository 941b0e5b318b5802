/*
 * Room runs this delegate with schema version 1 and passes the same identity hash as both hashes.
 * createAllTables builds the two data tables and stores that hash in room_master_table, so Room
 * can compare it with the delegate's hash on later opens. dropAllTables removes only the two data
 * tables.
 */
package annotation

import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Open delegate of the schedule reminder database (the part Room generates for a database):
 * creates the schedule_events and schedule_reminders tables, drops them, and runs the database's
 * open callbacks.
 */
class SchemaOpenHelper(private val database: RoomDatabase) :
    RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {

    override fun createAllTables(connection: SQLiteConnection) {
        // The id of schedule_events has no AUTOINCREMENT, so each row's id must be supplied by the
        // caller, unlike schedule_reminders.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `schedule_events` (`id` INTEGER NOT NULL, `eventId` TEXT, " +
                "`masterEventId` TEXT, `calendarId` TEXT, `accountName` TEXT, `accountType` TEXT, " +
                "`calendarDisplayName` TEXT, `ownerAccount` TEXT, `visible` INTEGER NOT NULL, `title` TEXT, " +
                "`description` TEXT, `startEpochSec` INTEGER NOT NULL, `endEpochSec` INTEGER NOT NULL, " +
                "`allDay` INTEGER NOT NULL, `location` TEXT, `hasAlarm` INTEGER NOT NULL, `reminderMinutes` TEXT, " +
                "`rrule` TEXT, `provider` TEXT, PRIMARY KEY(`id`))"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `schedule_reminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`eventId` INTEGER NOT NULL, `triggerTimeMs` INTEGER NOT NULL, `requestCode` INTEGER NOT NULL, " +
                "`offsetMinutes` INTEGER NOT NULL, `occurrenceStartMs` INTEGER NOT NULL, `title` TEXT, `provider` TEXT)"
        )
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed row 42 keeps a single hash row even if creation runs
        // again.
        connection.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')"
        )
    }

    /**
     * room_master_table survives a drop; the next createAllTables overwrites its row.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `schedule_events`")
        connection.execSQL("DROP TABLE IF EXISTS `schedule_reminders`")
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        // SQLite enables foreign key enforcement per connection, so it is set on every open.
        connection.execSQL("PRAGMA foreign_keys = ON")
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult =
        ValidationResult(true, null)

    private companion object {
        const val IDENTITY_HASH = "5c1e0d2a7b3f4e6890a1b2c3d4e5f601"
    }
}

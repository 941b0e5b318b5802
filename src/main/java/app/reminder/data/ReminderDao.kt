package app.reminder.data

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.annotation.MultiCaseLambda

/**
 * Room DAO of schedule_reminders, in the form Room generates: each query runs one of the statement
 * lambdas beside it (ReminderDbAction, ReminderRequestCodeAction, MultiCaseLambda).
 */
class ReminderDao(@JvmField val db: RoomDatabase) {
    @JvmField val insertAdapter = ReminderInsertAdapter()

    /** Stores the reminder; returns its row id, or -1 when no row was inserted. */
    suspend fun insert(reminder: ReminderEntity): Long =
        performSuspending(db, false, true, MultiCaseLambda(this, reminder, 3)) as Long

    /** Reminders triggering at or after [fromMillis], earliest first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getRemindersToSchedule(fromMillis: Long): List<ReminderEntity> =
        performSuspending(db, true, false, ReminderDbAction(1, fromMillis)) as List<ReminderEntity>

    @Suppress("UNCHECKED_CAST")
    suspend fun alarmsForEvent(eventId: Long): List<ReminderEntity> =
        performSuspending(db, true, false, ReminderDbAction(2, eventId)) as List<ReminderEntity>

    suspend fun deleteForEvent(eventId: Long) {
        performSuspending(db, false, true, ReminderDbAction(3, eventId))
    }

    suspend fun countByRequestCode(requestCode: Int): Int =
        (performSuspending(db, true, false, ReminderRequestCodeAction(requestCode, 1)) as Int?) ?: 0

    suspend fun deleteByRequestCode(requestCode: Int) {
        performSuspending(db, false, true, ReminderRequestCodeAction(requestCode, 0))
    }
}

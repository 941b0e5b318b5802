package app.reminder.data

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.annotation.MultiCaseLambda
import app.annotation.TableInsertAdapter
import app.dispatch.TypedHolder
import com.google.gson.Gson

/**
 * Room DAO of schedule_events, in the form Room generates: each query runs one of the statement
 * lambdas beside it (EventsInRangeQuery, ReminderDbAction, MultiCaseLambda) on a pooled connection.
 */
class EventDao(@JvmField val db: RoomDatabase) {
    /** Gson for the reminderMinutes JSON column; holder is the same object. */
    @JvmField val converters = TypedHolder(0, Gson())
    @JvmField val holder = converters
    @JvmField val insertAdapter = TableInsertAdapter(2, this)

    /** Inserts the event, replacing a stored row with the same id. */
    suspend fun upsert(event: EventEntity) {
        performSuspending(db, false, true, MultiCaseLambda(this, event, 2))
    }

    /** Events starting within [startEpochSec, endEpochSec], earliest first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun eventsInRange(startEpochSec: Long, endEpochSec: Long): List<EventEntity> =
        performSuspending(db, true, false, EventsInRangeQuery(this, startEpochSec, endEpochSec)) as List<EventEntity>

    suspend fun deleteById(id: Long) {
        performSuspending(db, false, true, ReminderDbAction(0, id))
    }
}

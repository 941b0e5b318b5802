/*
 * Cancels each stored alarm of an event, then deletes its reminder rows and schedule row.
 */
package alarms

import android.app.AlarmManager
import android.content.Context

suspend fun AlarmScheduler.AlarmCancelReschedule(eventId: Long) {
    val reminders = database.reminderDao().alarmsForEvent(eventId)
    reminders.forEach { reminder ->
        val pendingIntent = component.createReminderIntent(
            reminder.requestCode,
            reminder.offsetMinutes,
            reminder.eventId,
            reminder.title
        )
        val alarmManager = component.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
    }
    // Deletion follows the loop because the stored reminder fields are what rebuild each intent
    // passed to cancel.
    database.reminderDao().deleteForEvent(eventId)
    database.scheduleDao().deleteById(eventId)
}

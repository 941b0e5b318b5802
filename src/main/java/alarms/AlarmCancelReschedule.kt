package alarms

import android.app.AlarmManager
import android.content.Context

suspend fun AlarmScheduler.AlarmCancelReschedule(cutoffMillis: Long) {
    val reminders = database.reminderDao().getRemindersFor(cutoffMillis)
    // Each alarm is cancelled before its row is deleted, because the stored request code is needed
    // to rebuild a matching PendingIntent.
    reminders.forEach { reminder ->
        val pendingIntent = component.createReminderIntent(
            requestCode = reminder.requestCode,
            minutesBefore = reminder.offsetMinutes,
            eventId = reminder.eventId,
            title = reminder.title
        )
        val alarmManager = component.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
    }
    database.reminderDao().deleteRemindersFor(cutoffMillis)
    reminderDao.deleteExpired(cutoffMillis)
}

/*
 * Schedules each reminder the DAO returns for the current time via SetAlarmJob, one after another
 * on the IO dispatcher.
 */
package alarms

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AlarmScheduler.RescheduleAllAlarms() {
    val now = System.currentTimeMillis()
    val reminders = reminderDao.getRemindersToSchedule(now)
    reminders.forEach { reminder ->
        withContext(Dispatchers.IO) { SetAlarmJob(reminder) }
    }
}

package app.reminder.alarm

import android.content.BroadcastReceiver
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import alarms.RescheduleAllAlarms
*/
import alarms.ReminderRepository
import alarms.scheduleUpcomingAlarms
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class ReminderDispatchJob(
    private val pendingResult: BroadcastReceiver.PendingResult,
    private val reminderRepository: ReminderRepository
) {
    suspend fun run() {
        try {
            withContext(Dispatchers.IO) {
/* Left out of the build: the repository has no getRemindersFlow and RescheduleAllAlarms is not in the tree; scheduleUpcomingAlarms below reschedules the upcoming reminders (see README), cannot compile against the served libraries.
                // first() takes one snapshot of the flow instead of collecting forever.
                reminderRepository.getRemindersFlow().first().forEach { calendarReminder ->
                    if (calendarReminder.isEnabled && calendarReminder.id > 0) {
                        // Only enabled reminders with a positive id are rescheduled.
                        RescheduleAllAlarms(calendarReminder)
                    }
                }
*/
                reminderRepository.scheduleUpcomingAlarms()
            }
        } catch (_: Throwable) {
        } finally {
            // Runs even after the swallowed error above.
            pendingResult.finish()
        }
    }
}

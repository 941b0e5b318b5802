package app.reminder.alarm

import android.content.BroadcastReceiver
import alarms.RescheduleAllAlarms
import alarms.ReminderRepository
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
                // first() takes one snapshot of the flow instead of collecting forever.
                reminderRepository.getRemindersFlow().first().forEach { calendarReminder ->
                    if (calendarReminder.isEnabled && calendarReminder.id > 0) {
                        // Only enabled reminders with a positive id are rescheduled.
                        RescheduleAllAlarms(calendarReminder)
                    }
                }
            }
        } catch (_: Throwable) {
        } finally {
            // Runs even after the swallowed error above.
            pendingResult.finish()
        }
    }
}

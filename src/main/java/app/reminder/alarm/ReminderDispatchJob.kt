package app.reminder.alarm

import android.content.BroadcastReceiver
import alarms.ReminderRepository
import alarms.scheduleUpcomingAlarms
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReminderDispatchJob(
    private val pendingResult: BroadcastReceiver.PendingResult,
    private val reminderRepository: ReminderRepository
) {
    suspend fun run() {
        try {
            withContext(Dispatchers.IO) {
                reminderRepository.scheduleUpcomingAlarms()
            }
        } catch (_: Throwable) {
        } finally {
            // Runs even after the swallowed error above.
            pendingResult.finish()
        }
    }
}

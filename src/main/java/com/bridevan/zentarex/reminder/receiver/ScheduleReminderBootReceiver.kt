/*
 * After the device boots, schedules the upcoming reminder alarms again from the reminder
 * repository. This runs on an IO coroutine while goAsync keeps the broadcast alive.
 */
package com.bridevan.zentarex.reminder.receiver

import alarms.ReminderRepository
import alarms.scheduleUpcomingAlarms
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScheduleReminderBootReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    // Any other action is ignored, so no async work is started.
    if (intent.action != Intent.ACTION_BOOT_COMPLETED) return

    val repository = ReminderRepository.getInstance(context)
    // goAsync must be called before the coroutine starts, and finish() must run once the work
    // ends.
    val pendingResult = goAsync()
    CoroutineScope(Dispatchers.IO).launch {
      runCatching {
        repository.scheduleUpcomingAlarms()
      }.onFailure {
        // Non-cancellation failures are logged and not rethrown so finish() still runs.
        if (it is CancellationException) throw it
        Log.e("ScheduleReminderBootReceiver", "Failed to reschedule reminders after boot", it)
      }
      pendingResult.finish()
    }
  }
}

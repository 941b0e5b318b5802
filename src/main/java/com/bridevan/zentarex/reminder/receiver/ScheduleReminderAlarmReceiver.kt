/*
 * Posts a notification when a schedule reminder alarm fires. onReceive reads the event id, request
 * code, minute offset and title from extras. It keeps the broadcast alive with goAsync and builds
 * the notification on an IO coroutine. The notification opens the schedule detail screen for that
 * event.
 */
package com.bridevan.zentarex.reminder.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.bridevan.zentarex.R
import com.bridevan.zentarex.ui.calendar.ScheduleDetailActivity
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.core.app.NotificationCompat

class ScheduleReminderAlarmReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    val eventId = intent.getLongExtra("extra_reminder_event_id", 0L)
    val requestCode = intent.getIntExtra("extra_reminder_request_code", 0)
    // A missing offset defaults to -1, which shows as "Event start".
    val offsetMinutes = intent.getIntExtra("extra_reminder_offset_minutes", -1)
    val title = intent.getStringExtra("extra_reminder_notification_title").orEmpty()
    val pendingResult = goAsync()
    CoroutineScope(Dispatchers.IO).launch {
      runCatching {
        showReminderNotification(context, requestCode, eventId, title, offsetMinutes)
      }.onFailure {
        // Other failures are swallowed, so finish() below still runs.
        if (it is CancellationException) throw it
      }
      // Without finish() the goAsync result would stay pending.
      pendingResult.finish()
    }
  }

  fun showReminderNotification(
    context: Context,
    requestCode: Int,
    eventId: Long,
    title: String,
    offsetMinutes: Int
  ) {
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val channelId = "schedule_reminder"

    val channel = NotificationChannel(
      channelId,
      "Schedule Reminder",
      NotificationManager.IMPORTANCE_DEFAULT
    )
    // Calling this on every alarm is allowed. Recreating a channel with an existing id does not
    // reset settings the user changed.
    manager.createNotificationChannel(channel)

    val intent = Intent(context, ScheduleDetailActivity::class.java).apply {
      putExtra("extra_schedule_event_id", eventId)
      addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    // The request code also serves as the notification id below. A second alarm with the same code
    // updates this intent's extras and replaces the earlier notification instead of adding one.
    val pendingIntent = PendingIntent.getActivity(
      context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    // An offset of -1 marks the reminder at the event's start
    val alertText = when {
      offsetMinutes == -1 -> "Event start"
      // An offset of 15 gives "Happening in 15 minutes". Negatives other than -1 fall to
      // "Reminder".
      offsetMinutes >= 0 -> "Happening in $offsetMinutes minutes"
      else -> "Reminder"
    }

    val builder = NotificationCompat.Builder(context, channelId)
    builder.setSmallIcon(R.drawable.ic_launcher_foreground)
    builder.setContentTitle(title.ifBlank { context.getString(R.string.schedule_title_untitled) })
    builder.setContentText(alertText)
    // Auto-cancel removes the notification once the user taps it.
    builder.setAutoCancel(true)
    builder.setContentIntent(pendingIntent)

    manager.notify(requestCode, builder.build())
  }
}

/*
 * Registers one reminder's wake-up alarm with AlarmManager, skipping past trigger times and
 * choosing exact or inexact delivery by whether exact alarms are allowed.
 */
package alarms

import android.app.AlarmManager
import android.content.Context
import android.os.Build

import app.reminder.data.ReminderEntity

suspend fun AlarmScheduler.SetAlarmJob(reminder: ReminderEntity) {
    val now = System.currentTimeMillis()
    // Equality also returns, so a trigger time of exactly now is dropped.
    if (reminder.triggerTimeMs <= now) return

    val pendingIntent = component.createReminderIntent(
        reminder.requestCode,
        reminder.offsetMinutes,
        reminder.eventId,
        reminder.title
    )
    val context = component.context
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // canScheduleExactAlarms exists from API 31; earlier versions treat exact scheduling as
    // allowed.
    val canScheduleExact = if (Build.VERSION.SDK_INT >= 31) {
        alarmManager.canScheduleExactAlarms()
    } else true

    val triggerTime = reminder.triggerTimeMs
    // Without the exact-alarm permission, fall back to an inexact alarm
    if (canScheduleExact) {
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent)
    } else {
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent)
    }
}

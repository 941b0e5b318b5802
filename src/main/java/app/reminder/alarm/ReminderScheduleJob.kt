/*
 * Shows a reminder notification through the receiver and, once it has been shown, deletes the
 * stored reminder with that request code from the schedule database. On API 33 and later, a
 * missing POST_NOTIFICATIONS grant means no notification is shown, so the stored row is kept.
 * Errors from showing the notification or from deleting the row are caught and ignored. The
 * broadcast's pending result is finished in every case.
 */
package app.reminder.alarm

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import com.bridevan.zentarex.reminder.data.ScheduleReminderDatabase
import com.bridevan.zentarex.reminder.receiver.ScheduleReminderAlarmReceiver

class ReminderScheduleJob(
    private val context: Context,
    private val pendingResult: BroadcastReceiver.PendingResult,
    private val receiver: ScheduleReminderAlarmReceiver,
    private val reminderId: Int,
    private val triggerTimeMillis: Long,
    private val message: String,
    private val notificationId: Int
) {
    suspend fun run() {
        try {
            // Holds whether the notification was shown. It alone decides whether the stored
            // reminder is removed below.
            val notificationShown =
                if (Build.VERSION.SDK_INT >= 33 && context.checkPermission(
                        Manifest.permission.POST_NOTIFICATIONS,
                        Process.myPid(),
                        Process.myUid()
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // No notification is posted without the runtime grant, so the reminder is
                    // treated as not delivered and stays stored.
                    false
                } else {
                    // runCatching turns any throw from the receiver into false, so a failed
                    // notification also keeps the stored row.
                    runCatching {
                        receiver.showReminderNotification(
                            context,
                            reminderId,
                            triggerTimeMillis,
                            message,
                            notificationId
                        )
                    }.isSuccess
                }

            // The row is deleted only after a successful display, so a reminder is never dropped
            // before the user has seen it.
            if (notificationShown) {
                val appContext = context.applicationContext
                val database = ScheduleReminderDatabase.getInstance(appContext)
                // A failing delete is ignored; the notification has already been shown.
                runCatching {
                    val reminderDao = database.reminderDao()
                    reminderDao.deleteByRequestCode(reminderId)
                }
            }
        } finally {
            // Runs even if getInstance or another step throws, so the broadcast is always released
            // exactly once.
            pendingResult.finish()
        }
    }
}

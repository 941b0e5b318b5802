package alarms

import app.reminder.data.EventDao
import app.reminder.data.ReminderDao
import app.reminder.data.ReminderEntity
import com.bridevan.zentarex.reminder.data.ScheduleReminderDatabase

/**
 * Sets one exact AlarmManager alarm per stored reminder and cancels them again; the steps live in
 * SetAlarmJob, AlarmCancelReschedule, RescheduleAllAlarms and RequestCodeGenerator.
 */
class AlarmScheduler(val database: ScheduleReminderDatabase, val component: ReminderGraphFactory) {
    val reminderDao: ReminderDao get() = database.reminderDao()

    suspend fun schedule(reminder: ReminderEntity) = SetAlarmJob(reminder)
}

val ReminderRepository.eventDao: EventDao get() = database.scheduleDao()

/** Sets the alarms of all stored reminders still ahead, e.g. after a reboot. */
suspend fun ReminderRepository.scheduleUpcomingAlarms() = scheduler.RescheduleAllAlarms()

suspend fun ReminderRepository.nextRequestCode(): Int = scheduler.RequestCodeGenerator()

/*
 * Holds the Room database of schedule reminders and events, built as a single shared instance with
 * double-checked locking. Callers get the reminder and event DAOs from it.
 */
package com.bridevan.zentarex.reminder.data

import androidx.room.RoomDatabase
import app.reminder.data.EventDao
import app.reminder.data.ReminderDao

abstract class ScheduleReminderDatabase : RoomDatabase() {
  abstract fun reminderDao(): ReminderDao
  abstract fun scheduleDao(): EventDao

  companion object {
    @Volatile
    var instance: ScheduleReminderDatabase? = null

    /** The one database of the app's schedule reminders, built on first use. */
    fun getInstance(context: android.content.Context): ScheduleReminderDatabase =
      instance ?: synchronized(this) {
        // The second null check stops a thread that waited on the lock from building a second
        // database. The application context is used so no caller's context is held.
        instance ?: androidx.room.Room.databaseBuilder(context.applicationContext, ScheduleReminderDatabase::class.java, "schedule_reminder.db")
          .build().also { instance = it }
      }
  }
}

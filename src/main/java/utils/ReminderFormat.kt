package utils

import android.content.Context

/**
 * A calendar reminder offset as the schedule card lists it: 0 -> "At time of event",
 * 10 -> "10 minutes before", 60 -> "1 hour before", 90 -> "90 minutes before",
 * 2880 -> "2 days before". Whole weeks, days and hours use the larger unit.
 */
fun formatReminderOffset(context: Context, minutes: Int): String {
    if (minutes <= 0) return "At time of event"
    val (count, unit) = when {
        minutes % 10080 == 0 -> minutes / 10080 to "week"
        minutes % 1440 == 0 -> minutes / 1440 to "day"
        minutes % 60 == 0 -> minutes / 60 to "hour"
        else -> minutes to "minute"
    }
    return "$count $unit${if (count == 1) "" else "s"} before"
}

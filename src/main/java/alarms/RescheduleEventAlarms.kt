/*
 * Rebuilds the reminder alarms for one calendar event. It stores the event, cancels and deletes
 * the alarms already recorded for it, and expands its occurrences into a rolling window starting
 * now. It then creates, persists and schedules a reminder for each future occurrence and offset
 * whose trigger is still ahead. Recurrence support covers only the FREQ, INTERVAL, UNTIL and COUNT
 * parts of an RRULE. Every reminder gets a request code from the repository, and a failed insert
 * or schedule is retried with a fresh code.
 */
package alarms

import android.app.AlarmManager
import android.content.Context
import com.bridevan.zentarex.common.bean.CalendarEventItem
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import app.reminder.data.EventEntity
import app.reminder.data.ReminderEntity

/**
 * Each invoke repeats the whole cancel-and-rebuild for the same item, so calling it twice leaves
 * one set of reminders rather than duplicates.
 */
class RescheduleEventAlarms(
    private val item: CalendarEventItem,
    private val repository: ReminderRepository
) {
    suspend operator fun invoke() {
        val now = System.currentTimeMillis()
        // Days in the rolling window; it bounds how far ahead recurring occurrences are generated.
        val maxDays = 30

        val entity = EventEntity(
            item.id,
            item.eventId,
            item.masterEventId,
            item.calendarId,
            item.accountName,
            item.accountType,
            item.calendarDisplayName,
            item.ownerAccount,
            item.visible,
            item.title,
            item.description,
            item.start,
            item.end,
            item.allDay,
            item.location,
            item.hasAlarm,
            item.reminderMinutes,
            item.rrule,
            item.provider
        )

        // Store the event, then cancel previously scheduled alarms for it and remove stored rows
        val dao = repository.database
        // The event is upserted first; the stored alarms are then looked up by its rowId.
        repository.eventDao.upsert(entity)
        val pendings = dao.reminderDao().alarmsForEvent(entity.rowId)
        // Each PendingIntent is rebuilt from the stored request code, so it can match the one
        // registered earlier and be cancelled.
        pendings.forEach { alarm ->
            val pi = repository.component.createReminderIntent(alarm.requestCode, alarm.offsetMinutes, alarm.eventId, alarm.title)
            val am = repository.component.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            am.cancel(pi)
        }
        // Rows are deleted only after cancelling, because the cancel loop reads them.
        dao.reminderDao().deleteForEvent(entity.rowId)

        val zone = ZoneId.systemDefault()
        // Generate occurrences within the rolling window [now, now+maxDays]
        val occurrenceStarts: List<ZonedDateTime>
        val occurrenceEnds: List<ZonedDateTime>
        run {
            // A non-blank masterEventId makes this a single occurrence at its own start and end,
            // and any RRULE is ignored.
            if (!item.masterEventId.isNullOrBlank()) {
                val s = java.time.Instant.ofEpochSecond(entity.startEpochSec).atZone(zone)
                val e = java.time.Instant.ofEpochSecond(entity.endEpochSec).atZone(zone)
                occurrenceStarts = listOf(s)
                occurrenceEnds = listOf(e)
            } else {
                // Parse RRULE or default to single occurrence
                val rruleStr = entity.rrule
                val start = ZonedDateTime.ofInstant(java.time.Instant.ofEpochSecond(entity.startEpochSec), zone)
                val end = ZonedDateTime.ofInstant(java.time.Instant.ofEpochSecond(entity.endEpochSec), zone)
                if (rruleStr.isNullOrBlank()) {
                    occurrenceStarts = listOf(start)
                    occurrenceEnds = listOf(end)
                } else {
                    // "FREQ=WEEKLY;INTERVAL=2;COUNT=5" becomes {FREQ=WEEKLY, INTERVAL=2, COUNT=5};
                    // parts with no '=' or a leading '=' are skipped, and a repeated key keeps its
                    // last value.
                    val parts = rruleStr.split(";").mapNotNull { p -> p.trim().takeIf { it.isNotEmpty() } }
                    val map = mutableMapOf<String, String>()
                    for (p in parts) {
                        val eq = p.indexOf('=')
                        if (eq <= 0) continue
                        val k = p.substring(0, eq).trim().uppercase()
                        val v = p.substring(eq + 1).trim().uppercase()
                        map[k] = v
                    }
                    val freq = map["FREQ"]
                    // A missing or unsupported FREQ falls back to the single stored occurrence.
                    if (freq == null || freq !in setOf("DAILY", "WEEKLY", "MONTHLY", "YEARLY")) {
                        occurrenceStarts = listOf(start)
                        occurrenceEnds = listOf(end)
                    } else {
                        // A missing, non-numeric or below-1 INTERVAL becomes 1.
                        val interval = map["INTERVAL"]?.toIntOrNull()?.let { if (it < 1) 1 else it } ?: 1
                        val rollingStart = ZonedDateTime.now(zone)
                        val rollingEnd = rollingStart.plusDays(maxDays.toLong())
                        val duration = Duration.between(start, end)
                        // An UNTIL that fails to parse gives null, which means no end limit.
                        val until = map["UNTIL"]?.let { parseUntil(it, zone) }
                        val count = map["COUNT"]?.toLongOrNull()

                        val outStarts = mutableListOf<ZonedDateTime>()
                        val outEnds = mutableListOf<ZonedDateTime>()

                        // Jumps straight to the last occurrence on or before today instead of
                        // stepping from the first one. For DAILY with interval 3, start Jan 1 and
                        // today Jan 11: days=10, skip=3, cursor=Jan 10.
                        var cursor = when (freq) {
                            "DAILY" -> {
                                val days = java.time.temporal.ChronoUnit.DAYS.between(start.toLocalDate(), rollingStart.toLocalDate())
                                val skip = if (days <= 0) 0L else (days / interval)
                                start.plusDays(skip * interval)
                            }
                            "WEEKLY" -> {
                                // For WEEKLY with interval 2 and 20 days elapsed: weeks=2, skip=1,
                                // so the cursor is start plus 14 days.
                                val weeks = java.time.temporal.ChronoUnit.DAYS.between(start.toLocalDate(), rollingStart.toLocalDate()) / 7
                                val skip = if (weeks <= 0) 0L else (weeks / interval)
                                start.plusDays(skip * interval * 7)
                            }
                            "MONTHLY" -> {
                                // Counts calendar months between the two dates; plusMonths clamps
                                // the day, so Jan 31 plus one month lands on the last day of
                                // February.
                                val months = (rollingStart.year * 12 + rollingStart.monthValue) - (start.year * 12 + start.monthValue)
                                val skip = if (months <= 0) 0 else (months / interval)
                                start.plusMonths(interval.toLong() * skip)
                            }
                            "YEARLY" -> {
                                val years = (rollingStart.year - start.year).toLong()
                                val skip = if (years <= 0) 0L else (years / interval)
                                start.plusYears(skip * interval)
                            }
                            else -> start
                        }
                        while (!cursor.isAfter(rollingEnd)) {
                            if (until != null && cursor.isAfter(until)) break
                            // The index is measured from the original start, so COUNT still counts
                            // occurrences that were skipped. WEEKLY, interval 2, cursor 28 days
                            // after start gives index 2, which stops the loop when COUNT=2.
                            val index = when (freq) {
                                "DAILY" -> java.time.temporal.ChronoUnit.DAYS.between(start.toLocalDate(), cursor.toLocalDate()) / interval
                                "WEEKLY" -> java.time.temporal.ChronoUnit.DAYS.between(start.toLocalDate(), cursor.toLocalDate()) / (7L * interval)
                                "MONTHLY" -> ((cursor.year * 12 + cursor.monthValue) - (start.year * 12 + start.monthValue)).toLong() / interval
                                "YEARLY" -> (cursor.year - start.year).toLong() / interval
                                else -> 0L
                            }
                            if (count != null && index >= count) break
                            val end2 = cursor.plus(duration)
                            // Keeps occurrences that start now or later, or that are still
                            // running. A one-hour event that began 30 minutes ago is kept.
                            if (end2.isAfter(rollingStart) || !cursor.isBefore(rollingStart)) {
                                outStarts.add(cursor)
                                outEnds.add(end2)
                            }
                            cursor = when (freq) {
                                "DAILY" -> cursor.plusDays(interval.toLong())
                                "WEEKLY" -> cursor.plusDays(interval * 7L)
                                "MONTHLY" -> cursor.plusMonths(interval.toLong())
                                "YEARLY" -> cursor.plusYears(interval.toLong())
                                else -> cursor.plusDays(1)
                            }
                            // Caps the expansion at 1001 occurrences.
                            if (outStarts.size > 1000) break
                        }
                        // If the window holds no occurrence, the original start is used; it is
                        // dropped later if it is already past.
                        if (outStarts.isEmpty()) {
                            outStarts.add(start)
                            outEnds.add(end)
                        }
                        occurrenceStarts = outStarts
                        occurrenceEnds = outEnds
                    }
                }
            }
        }

        // Build next reminders for all occurrences
        @Suppress("UNCHECKED_CAST") var offsets: List<Int> = entity.reminderMinutes as List<Int>
        // An empty offset list with hasAlarm set becomes the -1 marker, meaning fire at the start
        // time.
        if (offsets.isEmpty() && entity.hasAlarm) {
            offsets = listOf(-1) // alarm at start time
        }
        // Returning here still leaves the event stored and its old alarms cancelled and deleted.
        if (offsets.isEmpty()) {
            // No reminders configured; nothing to schedule
            return
        }

        val title = entity.title.ifBlank { "Schedule" }

        val next = mutableListOf<ReminderEntity>()
        for (i in occurrenceStarts.indices) {
            // Ongoing occurrences kept by the window are skipped here, because their start is at
            // or before now.
            val occStartMillis = occurrenceStarts[i].toInstant().toEpochMilli()
            // Skip occurrences that are at or before now
            if (occStartMillis <= now) continue
            offsets.forEach { offset ->
                val trigger = if (offset == -1) occStartMillis else occStartMillis - offset * 60L * 1000L
                if (trigger > now) {
                    // Each reminder takes its own request code on the IO dispatcher before
                    // anything is stored.
                    val requestCode = withContext(Dispatchers.IO) { repository.nextRequestCode() }
                    next.add(
                        ReminderEntity(
                            0L,
                            entity.rowId,
                            trigger,
                            requestCode,
                            offset,
                            occStartMillis,
                            title,
                            entity.provider
                        )
                    )
                }
            }
        }

        // Persist and schedule; up to three attempts, each retry with a fresh request code
        next.forEach { r ->
            var reminder = r
            // Each reminder gets at most three attempts; if all three fail, it is dropped without
            // error.
            var scheduled = false
            for (attempt in 0 until 3) {
                if (scheduled) break
                if (attempt > 0) {
                    val newCode = withContext(Dispatchers.IO) { repository.nextRequestCode() }
                    // A retry copies every field except the request code, which is replaced with a
                    // new one.
                    reminder = ReminderEntity(reminder.rowId, reminder.eventId, reminder.triggerTimeMs, newCode, reminder.offsetMinutes, reminder.occurrenceStartMs, reminder.title, reminder.provider)
                }
                // Any exception from insert or schedule marks the attempt as failed, but
                // CancellationException is rethrown so coroutine cancellation still propagates.
                scheduled = runCatching {
                    dao.reminderDao().insert(reminder)
                    withContext(Dispatchers.IO) { repository.scheduler.schedule(reminder) }
                    true
                }.getOrElse { if (it is CancellationException) throw it; false }
            }
        }
    }

    /**
     * An 8-character date-only value means the end of that day in the given zone. A trailing Z
     * means UTC, converted to the zone. Any other value is read as local time in the zone, and any
     * parse error returns null.
     */
    private fun parseUntil(value: String, zone: ZoneId): ZonedDateTime? = runCatching {
        val fmt = java.time.format.DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss")
        when {
            value.length == 8 -> java.time.LocalDate.parse(value, java.time.format.DateTimeFormatter.BASIC_ISO_DATE).atTime(java.time.LocalTime.MAX).atZone(zone)
            value.endsWith("Z") -> java.time.LocalDateTime.parse(value.dropLast(1), fmt).atZone(java.time.ZoneOffset.UTC).withZoneSameInstant(zone)
            else -> java.time.LocalDateTime.parse(value, fmt).atZone(zone)
        }
    }.getOrNull()
}

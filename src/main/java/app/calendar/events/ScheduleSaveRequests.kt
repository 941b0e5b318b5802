package app.calendar.events

import com.bridevan.zentarex.common.bean.CalendarEventUpdateRequest

/** A coroutine class (suspend () -> Any?) as the request argument of launchSequence. */
@Suppress("UNCHECKED_CAST")
private fun request(block: Any): Function1<Any?, Any?> = block as Function1<Any?, Any?>

/**
 * Creates the event, or updates eventId when it is set; the outcome is posted to result. Blank
 * texts are sent as null, and hasAlarm is set exactly when reminder offsets are given.
 */
fun ScheduleSaveViewModel.createSchedule(
    eventId: Long?,
    title: String,
    description: String?,
    location: String?,
    startAt: Long,
    endAt: Long,
    allDay: Boolean,
    rrule: String?,
    reminderOffsets: List<Int>
) {
    val body = CalendarEventUpdateRequest(
        eventId, title, description?.takeIf { it.isNotBlank() }, startAt, endAt,
        location?.takeIf { it.isNotBlank() }, allDay, rrule?.takeIf { it.isNotBlank() },
        reminderOffsets.isNotEmpty(), reminderOffsets.takeIf { it.isNotEmpty() }
    )
    if (eventId == null) {
        launchSequence(request(EventUpdateCoroutine(this, body)), ScheduleSaveResultHandler(this, 0), ScheduleSaveResultHandler(this, 1))
    } else {
        launchSequence(request(EventUpdateSubmitCoroutine(this, body)), ScheduleSaveResultHandler(this, 2), ScheduleSaveResultHandler(this, 3))
    }
}

/** Loads the detail of eventId (its reminder offsets among it); the outcome is posted to error. */
fun ScheduleSaveViewModel.loadReminderOffsets(eventId: Long) {
    val block: suspend () -> Any? = { ReminderLoadCoroutine(this, eventId).invoke() }
    launchSequence(request(block), ScheduleSaveResultHandler(this, 4), ScheduleSaveResultHandler(this, 5))
}

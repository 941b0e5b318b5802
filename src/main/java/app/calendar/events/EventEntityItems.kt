package app.calendar.events

import app.reminder.data.EventEntity
import com.bridevan.zentarex.common.bean.CalendarEventItem

/** The stored event as the item the calendar screens show; rowId is the event's id. */
@Suppress("UNCHECKED_CAST")
fun EventEntity.toCalendarEventItem() = CalendarEventItem(
    id = rowId,
    eventId = eventId,
    masterEventId = masterEventId,
    calendarId = calendarId,
    accountName = accountName,
    accountType = accountType,
    calendarDisplayName = calendarDisplayName,
    ownerAccount = ownerAccount,
    visible = visible,
    title = title,
    description = description,
    start = startEpochSec,
    end = endEpochSec,
    allDay = allDay,
    location = location,
    hasAlarm = hasAlarm,
    reminderMinutes = (reminderMinutes as List<Int>?).orEmpty(),
    rrule = rrule,
    provider = provider
)

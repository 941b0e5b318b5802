/*
 * Holds one calendar event as a Gson-mapped record, with each property bound to a snake_case JSON
 * key by its SerializedName annotation. Every constructor parameter has a default, so Kotlin also
 * generates a no-argument constructor that Gson can use.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/**
 * When Gson builds this object, keys missing from the JSON keep these defaults. For example, an
 * absent title stays empty, visible stays true, and reminderMinutes is an empty list rather than
 * null.
 */
data class CalendarEventItem(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("event_id") val eventId: String = "",
    @SerializedName("master_event_id") val masterEventId: String? = null,
    @SerializedName("calendar_id") val calendarId: String? = null,
    @SerializedName("account_name") val accountName: String? = null,
    @SerializedName("account_type") val accountType: String? = null,
    @SerializedName("calendar_display_name") val calendarDisplayName: String? = null,
    @SerializedName("owner_account") val ownerAccount: String? = null,
    @SerializedName("visible") val visible: Boolean = true,
    @SerializedName("title") val title: String = "",
    @SerializedName("description") val description: String? = null,
    @SerializedName("start") val start: Long = 0L,
    @SerializedName("end") val end: Long = 0L,
    @SerializedName("duration") val duration: String? = null,
    @SerializedName("all_day") val allDay: Boolean = false,
    @SerializedName("location") val location: String? = null,
    @SerializedName("has_alarm") val hasAlarm: Boolean = false,
    @SerializedName("reminder_minutes") val reminderMinutes: List<Int> = emptyList(),
    @SerializedName("rrule") val rrule: String? = null,
    @SerializedName("provider") val provider: String? = null,
)

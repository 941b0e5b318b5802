/*
 * Maps a calendar event update to camelCase JSON keys, unlike the snake_case keys
 * CalendarEventItem uses, such as beginTime in place of start.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with null defaults, so a caller sets only the fields it names.
 */
data class CalendarEventUpdateRequest(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("beginTime") val beginTime: Long? = null,
    @SerializedName("endTime") val endTime: Long? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("isAllDay") val isAllDay: Boolean? = null,
    @SerializedName("rrule") val rrule: String? = null,
    @SerializedName("hasAlarm") val hasAlarm: Boolean? = null,
    @SerializedName("reminderMinutes") val reminderMinutes: List<Int>? = null,
)

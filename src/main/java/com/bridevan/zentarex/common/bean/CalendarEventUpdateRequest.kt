package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable and defaults to null, so a request can carry only the fields it sets.
 */
data class CalendarEventUpdateRequest(
    @c_2("id") val id: Long? = null,
    @c_2("title") val title: String? = null,
    @c_2("description") val description: String? = null,
    @c_2("beginTime") val beginTime: Long? = null,
    @c_2("endTime") val endTime: Long? = null,
    @c_2("location") val location: String? = null,
    @c_2("isAllDay") val isAllDay: Boolean? = null,
    @c_2("rrule") val rrule: String? = null,
    @c_2("hasAlarm") val hasAlarm: Boolean? = null,
    @c_2("reminderMinutes") val reminderMinutes: List<Int>? = null,
)

/*
 * Carries one calendar event with its timing, recurrence rule, reminder minutes and the owning
 * calendar's account details. Only isAllDay has an explicit Gson key, all_day, while the other
 * fields serialize under their property names.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class SystemCalendarEvent(
    val eventId: String,
    val masterEventId: String,
    val title: String?,
    val description: String?,
    val beginTime: Long,
    val endTime: Long,
    val location: String?,
    @SerializedName("all_day")
    val isAllDay: Boolean,
    val rrule: String?,
    val hasAlarm: Boolean,
    val duration: String?,
    val reminderMinutes: List<Int>,
    // 日历相关信息
    val calendarId: Long,
    val accountName: String?,
    val accountType: String?,
    val calendarDisplayName: String?,
    val ownerAccount: String?,
    val visible: Boolean
)

package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 日历详情数据类
 */
@Parcelize
data class CalendarDetailData(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("event_id") val eventId: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("description") val description: String? = null,
    @SerializedName("start") val start: Long = 0,
    @SerializedName("end") val end: Long = 0,
    @SerializedName("all_day") val allDay: Boolean = false,
    @SerializedName("location") val location: String? = null,
    @SerializedName("rrule") val rrule: String? = null,
    @SerializedName("reminder_minutes") val reminderMinutes: List<Int> = emptyList(),
    @SerializedName("calendar_display_name") val calendarDisplayName: String? = null,
    @SerializedName("account_name") val accountName: String? = null,
) : Parcelable

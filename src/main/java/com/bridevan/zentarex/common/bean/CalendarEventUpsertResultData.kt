package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/** Answer to creating or updating a calendar event: the event's id. */
data class CalendarEventUpsertResultData(
    @SerializedName("id")
    val id: String = ""
)

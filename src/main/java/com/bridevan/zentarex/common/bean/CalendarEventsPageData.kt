package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/**
 * One page of calendar events; total counts every event of the query, page starts at 1.
 */
data class CalendarEventsPageData(
    @SerializedName("items")
    val items: List<CalendarEventItem> = emptyList(),
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("page")
    val page: Int = 1,
    @SerializedName("size")
    val size: Int = 0
)

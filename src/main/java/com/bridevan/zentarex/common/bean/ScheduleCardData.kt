/*
 * Pairs an event count with its list of events; eventCount is not derived from events.size.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class ScheduleCardData(
    @SerializedName("event_count")
    val eventCount: Int = 0,

    @SerializedName("events")
    val events: List<ScheduleEventItem> = emptyList(),
)

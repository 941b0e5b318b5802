package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Body of api/integrations/calendar/local/sync: the events read from the device calendars.
 */
data class CalendarSyncData(
    @SerializedName("events")
    val events: List<SystemCalendarEvent> = emptyList(),
)

package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Answer of the local calendar sync: how many events the server took.
 */
data class CalendarSyncResultData(
    @SerializedName("synced")
    val syncedCount: Int = 0,
)

package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/** One change of the points balance, e.g. a reward for watching; the time is in epoch seconds. */
data class UserPointsLedgerItem(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("delta_available")
    val deltaAvailable: Int = 0,
    @SerializedName("created_at_seconds")
    val createdAtSeconds: Long = 0
)

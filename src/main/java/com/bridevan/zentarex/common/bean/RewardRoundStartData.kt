/*
 * Reads a started reward round's id, its limit flag and today's points.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Gson keeps those defaults for absent keys.
 */
data class RewardRoundStartData(
    @field:SerializedName("round_id") val roundId: String = "",
    @field:SerializedName("limit_reached") val limitReached: Boolean = false,
    @field:SerializedName("today_got_points") val todayGotPoints: Int = 0,
)

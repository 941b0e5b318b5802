package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName as c_2

/**
 * Without input, an instance has an empty roundId, limitReached false and todayGotPoints 0.
 */
data class RewardRoundStartData(
    @field:c_2("round_id") val roundId: String = "",
    @field:c_2("limit_reached") val limitReached: Boolean = false,
    @field:c_2("today_got_points") val todayGotPoints: Int = 0,
)

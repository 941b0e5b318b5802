package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName as c_2

/**
 * The round bounds are Longs, while each segment's watchSeconds is an Int.
 */
data class RewardRoundSettleParams(
    @field:c_2("round_id") val roundId: String,
    @field:c_2("round_start_at") val roundStartAt: Long,
    @field:c_2("round_end_at") val roundEndAt: Long,
    @field:c_2("segments") val segments: List<RewardRoundSegmentParams>,
)

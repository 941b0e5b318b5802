/*
 * Sends a reward round's id, its start and end times, and its watched segments.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson writes segments as a JSON array of RewardRoundSegmentParams objects, each with its own
 * snake_case keys.
 */
data class RewardRoundSettleParams(
    @field:SerializedName("round_id") val roundId: String,
    @field:SerializedName("round_start_at") val roundStartAt: Long,
    @field:SerializedName("round_end_at") val roundEndAt: Long,
    @field:SerializedName("segments") val segments: List<RewardRoundSegmentParams>,
)

/*
 * Describes one content segment for a reward round settlement.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Here contentId is an Int and watchSeconds counts seconds.
 */
data class RewardRoundSegmentParams(
    @field:SerializedName("content_id") val contentId: Int,
    @field:SerializedName("content_type") val contentType: String,
    @field:SerializedName("watch_seconds") val watchSeconds: Int,
)

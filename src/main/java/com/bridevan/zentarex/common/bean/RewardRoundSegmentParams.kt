package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName as c_2

/**
 * No defaults, so all three values are required; contentId is an Int here.
 */
data class RewardRoundSegmentParams(
    @field:c_2("content_id") val contentId: Int,
    @field:c_2("content_type") val contentType: String,
    @field:c_2("watch_seconds") val watchSeconds: Int,
)

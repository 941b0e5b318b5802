package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName as c_2

/**
 * Defaults are empty strings; contentId is a String here, unlike RewardRoundSegmentParams.
 */
data class ReportParamsData(
    @field:c_2("feedback_type")
    var feedbackType: String = "",
    @field:c_2("content_type")
    var contentType: String = "",
    @field:c_2("content_id")
    var contentId: String = "",
    @field:c_2("description")
    var description: String = "",
)

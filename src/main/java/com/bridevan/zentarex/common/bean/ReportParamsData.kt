/*
 * Carries a report's feedback type, content type, content id and free-text description under
 * snake_case keys.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/**
 * All fields are mutable strings with defaults, so the object can be built empty and filled in
 * later.
 */
data class ReportParamsData(
    @field:SerializedName("feedback_type")
    var feedbackType: String = "",
    @field:SerializedName("content_type")
    var contentType: String = "",
    @field:SerializedName("content_id")
    var contentId: String = "",
    @field:SerializedName("description")
    var description: String = "",
)

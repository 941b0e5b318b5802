package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor.
 */
data class ShareResultData(
    @JsonKey("id") var id: String = "",
    @JsonKey("title") var title: String = "",
    @JsonKey("frontendUrl") var frontendUrl: String = ""
)

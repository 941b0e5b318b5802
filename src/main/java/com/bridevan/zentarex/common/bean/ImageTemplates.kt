/*
 * Models one image template read with Gson, each SerializedName giving its JSON key; string fields
 * default to empty, while language and duration stay null when absent.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/**
 * The four cover size fields start at zero and are set by processData.
 */
data class ImageTemplates(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("prompt")
    var prompt: String = "",
    @SerializedName("coverImage")
    var coverImage: String = "",
    @SerializedName("audioUrl")
    var audioUrl: String = "",
    @SerializedName("language")
    var language: String? = null,
    @SerializedName("duration")
    var duration: Double? = null,
    @SerializedName("podcastStyleName")
    var podcastStyleName: String = "",
    @SerializedName("needUploadImage")
    var needUploadImage: Boolean = false,
    var coverWidth: Int = 0,
    var coverHeight: Int = 0,
    var coverViewWidth: Int = 0,
    var coverViewHeight: Int = 0
)

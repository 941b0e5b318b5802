package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/**
 * One option of an agent parameter (a style, a voice, an input type...), from "options" or
 * "options_with_codes". [parseOptionsData] fills it from either key spelling.
 */
data class AgentParamsConfigOptionsData(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("placeholder")
    var placeholder: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("code")
    var code: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("video_url")
    var videoUrl: String = "",
    @SerializedName("cover_image_url")
    var coverImageUrl: String = "",
    @SerializedName("need_input_text")
    var needInputText: Boolean? = null,
    @SerializedName("need_image_nums")
    var needImageNums: Int? = null
)

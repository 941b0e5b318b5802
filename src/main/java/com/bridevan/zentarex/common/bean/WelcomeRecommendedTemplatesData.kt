/*
 * Groups a title with a list of ImageTemplates, which Gson maps from the title and list keys.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class WelcomeRecommendedTemplatesData(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("list")
    val list: MutableList<ImageTemplates> = mutableListOf()
)

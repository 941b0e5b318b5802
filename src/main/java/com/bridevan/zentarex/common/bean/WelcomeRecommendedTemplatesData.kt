package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName as c_2

/**
 * val stops reassigning list but not editing it; each default instance gets its own empty list.
 */
data class WelcomeRecommendedTemplatesData(
    @c_2("title")
    val title: String = "",
    @c_2("list")
    val list: MutableList<ImageTemplates> = mutableListOf()
)

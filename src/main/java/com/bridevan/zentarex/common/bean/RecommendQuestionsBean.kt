/*
 * Carries a title and a list of recommended prompt strings read from JSON.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Neither field has a default, and recommendPrompts uses java.util.ArrayList.
 */
data class RecommendQuestionsBean(
    @field:SerializedName("recommend_prompts")
    val recommendPrompts: ArrayList<String>,
    @field:SerializedName("title")
    val title: String,
)

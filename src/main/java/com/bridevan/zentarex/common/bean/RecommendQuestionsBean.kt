package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName as c_2
import java.util.ArrayList

/**
 * Both fields lack defaults, so every constructor call must supply them.
 */
data class RecommendQuestionsBean(
    @field:c_2("recommend_prompts")
    val recommendPrompts: ArrayList<String>,
    @field:c_2("title")
    val title: String,
)

package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/**
 * One group of api/agents/categorized: a category key, its shown name and its agents.
 */
data class CategorizedAgentData(
    @SerializedName("category")
    val category: String = "",
    @SerializedName("category_name")
    val name: String = "",
    @SerializedName("agents")
    val agents: List<AgentData> = emptyList(),
)

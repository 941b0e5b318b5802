/*
 * Request body sent when a card is tapped, naming its agent.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class AgentCardClickParams(
    @SerializedName("agent")
    val agent: String, // 卡片点击时上报的 agent 标识。
)

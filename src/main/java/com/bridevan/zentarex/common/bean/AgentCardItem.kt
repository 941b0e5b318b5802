/*
 * One card entry: agent, width, action and data are mapped from JSON keys, while fill state and
 * card type have no such annotation.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class AgentCardItem(
    @SerializedName("agent")
    val agent: String = "",
    @SerializedName("width")
    val width: String = "",
    @SerializedName("action")
    val action: String = "",
    @SerializedName("data")
    val data: CommonCardData = CommonCardData(),
    val isFill: Boolean = false,
    val cardType: Int = 0,
)

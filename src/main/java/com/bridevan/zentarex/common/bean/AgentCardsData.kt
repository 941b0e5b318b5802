/*
 * Card-stream payload: a possibly blank title and its card items, both defaulting to empty.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class AgentCardsData(
    @SerializedName("title")
    val title: String = "", // 卡片流标题。
    @SerializedName("items")
    val items: List<AgentCardItem> = emptyList(), // 卡片列表。
)

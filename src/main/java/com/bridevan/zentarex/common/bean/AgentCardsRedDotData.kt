/*
 * Payload carrying whether to show the card red dot; defaults to false.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class AgentCardsRedDotData(
    @SerializedName("show_red_dot")
    val showRedDot: Boolean = false, // 是否展示红点。
)

/*
 * Describes a card button as its text, an action string, fallback action strings, and icon and
 * color strings. Each is keyed in snake_case and defaults to empty.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class CommonCardButtonData(
    @SerializedName("text")
    val text: String = "",
    @SerializedName("action")
    val action: String = "",
    @SerializedName("fallback_actions")
    val fallbackActions: List<String> = emptyList(),
    @SerializedName("button_icon")
    val buttonIcon: String = "",
    @SerializedName("button_color")
    val buttonColor: String = "",
    @SerializedName("button_text_color")
    val buttonTextColor: String = "",
)

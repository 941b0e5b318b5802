/*
 * Pairs required text with its type under the JSON keys text and type.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class ChatContent(
    @SerializedName("text")
    var text: String,
    @SerializedName("type")
    var type: String
)

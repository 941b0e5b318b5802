/*
 * Pairs an action type name with its raw Gson JSON payload, serialized as type and payload.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class ChatWidgetActionBlock(
    @SerializedName("type")
    val type: String,
    @SerializedName("payload")
    val payload: JsonObject,
)

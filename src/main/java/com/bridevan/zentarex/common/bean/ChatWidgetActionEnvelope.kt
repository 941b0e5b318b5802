/*
 * Wraps one required action block with optional item, thread and agent ids, serialized under
 * snake_case keys. The three ids default to null.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class ChatWidgetActionEnvelope(
    @SerializedName("item_id")
    val itemId: String? = null,
    @SerializedName("thread_id")
    val threadId: String? = null,
    @SerializedName("agent")
    val agent: String? = null,
    @SerializedName("action")
    val action: ChatWidgetActionBlock,
)

/*
 * Request body for a chat turn: the content blocks plus optional attachments.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class ChatInput(
    @SerializedName("content") var chatContent: List<ChatContent> = ArrayList(),
    @SerializedName("attachments") var chatAttachment: List<ChatAttachment>? = null,
)

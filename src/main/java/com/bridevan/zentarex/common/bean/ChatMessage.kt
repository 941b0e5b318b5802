package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/**
 * One message of a chat thread, from the server or made on the device. [ChatMessageTypeAdapter]
 * reads the server's JSON key by key, so a missing key keeps the default here. [setCardData] fills
 * the display fields (cardType, statusCode, the split attachment lists, msgHasText...); the fields
 * from [imageAttachmentList] on are local state for the list.
 */
data class ChatMessage(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("thread_id")
    var threadId: String = "",
    @SerializedName("created_at")
    var createdAt: String = "",
    @SerializedName("created_at_timestamp")
    var createdAtTimestamp: Long = 0,
    @SerializedName("type")
    var messageType: String = "",
    @SerializedName("status")
    var status: String = "",
    @SerializedName("call_id")
    var callId: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("content")
    var messageContent: MutableList<MessageContent> = ArrayList(),
    @SerializedName("arguments")
    var toolsArguments: ToolsArguments = ToolsArguments(),
    @SerializedName("output")
    var toolsOutputArguments: ToolsArguments = ToolsArguments(),
    @SerializedName("questions")
    var suggestedQuestions: List<String> = ArrayList(),
    @SerializedName("attachments")
    var attachmentList: MutableList<UploadFileResultData>? = null,

    var imageAttachmentList: MutableList<UploadFileResultData>? = null,
    var fileAttachmentList: MutableList<UploadFileResultData>? = null,
    var cardType: Int = 0,
    var statusCode: Int = 0,
    /** A hidden message gets card type -1 and is not shown. */
    var isVisibility: Boolean = true,
    var msgHasText: Boolean = false,
    var msgHasAttachment: Boolean = false,
    var isStreamComplete: Boolean = false,
    var isAudioPlaying: Boolean = false,
    var isAudioLoading: Boolean = false,
    var isShareLoading: Boolean = false,
    var usageLimitCardData: UsageLimitCardData? = null
)

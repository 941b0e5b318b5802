/*
 * Holds one attachment ID, serialized as attachment_id, empty by default.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class ChatAttachment(
    @SerializedName("attachment_id")
    var attachmentId: String = ""
)

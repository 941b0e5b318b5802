/*
 * Wraps one email attachment id, serialized by Gson as attachmentId.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class EmailAttachmentItem(
    @SerializedName("attachmentId")
    val attachmentId: String
)

/*
 * Builds the request body for sending or replying to an email. The fields are vars, so a caller
 * can fill them in one at a time before serializing. The recipient lists, emailId, bodyHtml and
 * attachments default to null, and Gson's default settings leave null fields out of the output
 * JSON.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class EmailSendOrReplyParams(
    @SerializedName("emailId")
    var emailId:Int ?=null,
    @SerializedName("accountId")
    var accountId: Int = 0,

    @SerializedName("to")
    var to: MutableList<String>? = null,

    @SerializedName("cc")
    var cc: MutableList<String>? =null,

    @SerializedName("bcc")
    var bcc: MutableList<String>? = null,

    @SerializedName("subject")
    var subject: String = "",

    @SerializedName("bodyText")
    var bodyText: String = "",

    @SerializedName("bodyHtml")
    var bodyHtml: String? = null,

    @SerializedName("attachments")
    var attachments: MutableList<EmailAttachmentItem>? = null
)

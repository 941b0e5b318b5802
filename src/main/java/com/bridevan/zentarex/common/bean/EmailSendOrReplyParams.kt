package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName as c_2

/**
 * Fields are mutable so callers fill them in after construction. emailId, the recipient lists and
 * attachments start null; subject and bodyText start empty.
 */
data class EmailSendOrReplyParams(
    @c_2("emailId")
    var emailId:Int ?=null,
    @c_2("accountId")
    var accountId: Int = 0,

    @c_2("to")
    var to: MutableList<String>? = null,

    @c_2("cc")
    var cc: MutableList<String>? =null,

    @c_2("bcc")
    var bcc: MutableList<String>? = null,

    @c_2("subject")
    var subject: String = "",

    @c_2("bodyText")
    var bodyText: String = "",

    @c_2("bodyHtml")
    var bodyHtml: String? = null,

    @c_2("attachments")
    var attachments: MutableList<EmailAttachmentItem>? = null
)

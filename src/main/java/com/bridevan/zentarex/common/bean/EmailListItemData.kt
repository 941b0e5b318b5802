package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field has a default, so a no-arg constructor exists. String fields are nullable yet start
 * empty, except date, which starts null.
 */
data class EmailListItemData(
    @c_2("id")
    val id: Int = 0,

    @c_2("message_id")
    val messageId: String? = "",

    @c_2("subject")
    val subject: String? = "",

    @c_2("from_addr")
    val fromAddr: String? = "",

    @c_2("to_addrs")
    val toAddrs: String? = "",

    @c_2("date")
    val date: String? = null,

    @c_2("timestamp")
    val timestamp: Long = 0,

    @c_2("snippet")
    val snippet: String? = "",

    @c_2("is_read")
    val isRead: Boolean = false,

    @c_2("is_important")
    val isImportant: Boolean = false,

    @c_2("is_spam")
    val isSpam: Boolean = false,

    @c_2("provider")
    val provider: String? = "",

    @c_2("from_avatar")
    val fromAvatar: String? = "",

    @c_2("suggest")
    val suggest: String? = ""

)

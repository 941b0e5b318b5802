/*
 * Holds one email row from a list response, with each property read from the snake_case JSON key
 * named in its annotation. Every parameter has a default, so Kotlin generates a no-arg
 * constructor; Gson uses it, so a key missing from the JSON keeps its default. An explicit JSON
 * null still lands in the nullable strings. The date field defaults to null, while the other
 * strings default to empty.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class EmailListItemData(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("message_id")
    val messageId: String? = "",

    @SerializedName("subject")
    val subject: String? = "",

    @SerializedName("from_addr")
    val fromAddr: String? = "",

    @SerializedName("to_addrs")
    val toAddrs: String? = "",

    @SerializedName("date")
    val date: String? = null,

    @SerializedName("timestamp")
    val timestamp: Long = 0,

    @SerializedName("snippet")
    val snippet: String? = "",

    @SerializedName("is_read")
    val isRead: Boolean = false,

    @SerializedName("is_important")
    val isImportant: Boolean = false,

    @SerializedName("is_spam")
    val isSpam: Boolean = false,

    @SerializedName("provider")
    val provider: String? = "",

    @SerializedName("from_avatar")
    val fromAvatar: String? = "",

    @SerializedName("suggest")
    val suggest: String? = ""

)

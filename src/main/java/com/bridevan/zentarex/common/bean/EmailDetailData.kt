package com.bridevan.zentarex.common.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One email as the detail endpoint returns it; the list item's fields plus the HTML body and the
 * AI overview. Parcelable so the reply sheet gets it in its arguments.
 */
@Parcelize
data class EmailDetailData(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("message_id")
    var messageId: String = "",
    @SerializedName("thread_id")
    var threadId: String = "",
    @SerializedName("subject")
    var subject: String = "",
    @SerializedName("from_addr")
    var fromAddr: String = "",
    @SerializedName("from_avatar")
    var fromAvatar: String = "",
    @SerializedName("to_addrs")
    var toAddrs: String = "",
    @SerializedName("date")
    var date: String = "",
    @SerializedName("timestamp")
    var timestamp: Long = 0,
    @SerializedName("snippet")
    var snippet: String = "",
    @SerializedName("snippet_html")
    var snippetHtml: String = "",
    @SerializedName("is_read")
    var isRead: Boolean = false,
    @SerializedName("is_important")
    var isImportant: Boolean = false,
    @SerializedName("is_spam")
    var isSpam: Boolean = false,
    @SerializedName("ai_result")
    var aiResult: EmailAiResultData = EmailAiResultData(),
    @SerializedName("provider")
    var provider: String = "",
    @SerializedName("suggest")
    var suggest: String = ""
) : Parcelable

/** The AI overview of an email: a one-line suggestion, an event found in it, quick replies. */
@Parcelize
data class EmailAiResultData(
    @SerializedName("suggest")
    var suggest: String? = null,
    @SerializedName("extracted_event")
    var extractedEvent: EmailExtractedEventData? = null,
    @SerializedName("quick_actions")
    var quickActions: List<String> = ArrayList()
) : Parcelable

/** An event the AI found in an email; times are ISO-8601 with offset. */
@Parcelize
data class EmailExtractedEventData(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("start_time")
    var startTime: String? = null,
    @SerializedName("end_time")
    var endTime: String? = null,
    @SerializedName("location")
    var location: String? = null
) : Parcelable

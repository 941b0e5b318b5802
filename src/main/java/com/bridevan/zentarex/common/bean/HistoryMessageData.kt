/*
 * Maps a history response: the JSON data array fills historyMessageList, and has_more sets
 * hasMore.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class HistoryMessageData(
    @SerializedName("data")
    var historyMessageList: MutableList<ChatMessage> = mutableListOf<ChatMessage>(),
    @SerializedName("has_more")
    var hasMore:Boolean=false
)

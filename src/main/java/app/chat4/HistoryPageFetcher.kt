@file:JvmName("HistoryPageFetcher")

package app.chat4

import com.bridevan.zentarex.common.bean.ChatHistoryData
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall
import kotlinx.coroutines.runBlocking

/**
 * Loads history page [page] into [ChatHistoryState]: the page's chats join the list (one entry per
 * chat id), the list is kept newest first with a date header before each day, and the merged copy
 * is posted to chatHistoryLive. A page shorter than [size] marks the end. A failure posts its
 * message to historyError. Runs on the caller's thread, which it blocks for the request.
 */
fun fetchPage(page: Int, size: Int) {
    val result = runBlocking {
        safeApiCall(false) { ChatHistoryState.loader.apiService.getChatHistory(page) }
    }
    synchronized(ChatHistoryState::class.java) {
        ChatHistoryState.requestedPages.remove(page)
        when (result) {
            is ApiResult.Success -> {
                val pageItems: List<ChatHistoryData> = result.data ?: emptyList()
                ChatHistoryState.loadedPages.add(page)
                val chats = LinkedHashMap<String, ChatHistoryData>()
                for (item in ChatHistoryState.historyItems) {
                    if (item is ChatHistoryData && item.itemType == 0) chats[item.id] = item
                }
                for (item in pageItems) chats[item.id] = item
                val merged = ArrayList<Any?>(chats.values.sortedByDescending { it.updatedTimestamp })
                ChatHistoryState.monthDayStrings.clear()
                ChatHistoryState.addDateHeaders(merged)
                ChatHistoryState.historyItems.clear()
                ChatHistoryState.historyItems.addAll(merged)
                if (pageItems.isEmpty() || pageItems.size < size) {
                    ChatHistoryState.isRefreshing = true
                }
                ChatHistoryState.refreshingLive.postValue(ChatHistoryState.isRefreshing)
                ChatHistoryState.chatHistoryLive.postValue(ChatHistoryState.copyHistory())
            }
            is ApiResult.Error -> ChatHistoryState.historyError.postValue(result.message ?: "")
        }
    }
}

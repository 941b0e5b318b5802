/*
 * Reads a session's stored messages through chatDao without a network call, reverses their order
 * and converts them. It then sets card data on each message, adjusts attachments and expands
 * usage-limit cards. The result is published to messagesLiveData, or any exception is published
 * there as a failure.
 */
package app.chat3

import com.bridevan.zentarex.common.bean.setCardData
import config.BuildFlags as BuildConfig
import app.util.Logger2 as Timber

/**
 * 只读取缓存消息，不触发网络请求。
 */
suspend fun ChatHistoryStore.loadCachedMessages(sessionId: String, collectionId: String) {
    try {
        // 1. 仅从 DB 获取消息
        val historyMessages = chatDao.getMessages(sessionId, collectionId)
            .reversed()
            .map { it.toChatMessage() } // 转换为 Bean

        // 2. 创建可修改的副本再进行业务加工
        val mutableList = historyMessages.toMutableList()

        mutableList.forEach { msg ->
            msg.setCardData(cardData)
            msg.attachmentList?.forEach {
                // Only attachments whose MIME type starts with "image" get cardType 1, and the
                // rest keep their value.
                if (it.mimeType.startsWith("image")) it.cardType = 1
                // Every cached attachment gets uploading = 1, whatever its type.
                it.uploading = 1
            }
        }

        // 3. 展开额度卡片
        val display = expandUsageLimitCards(mutableList)

        // 4. 发布可见数据
        messagesLiveData.value = Result.success(display)
    } catch (e: Exception) {
        "获取聊天历史记录失败: ${e.message}".also { msgV -> if (BuildConfig.LOG) Timber.e(null as Throwable?, msgV) }
        e.printStackTrace()
        messagesLiveData.value = Result.failure(e)
    }
}

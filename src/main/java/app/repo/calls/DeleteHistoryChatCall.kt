/*
 * Deletes one chat history session by sessionId through apiService.delHistoryChat.
 */
package app.repo.calls

suspend fun CalendarRepository.deleteHistoryChat(sessionId: String):ZentarexRespose<Any>{
    return apiService.delHistoryChat(sessionId)
}

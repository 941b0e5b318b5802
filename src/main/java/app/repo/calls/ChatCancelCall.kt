/*
 * Cancels the chat through apiService, using AppThemEntity.chatSessionId as it stands when called.
 */
package app.repo.calls

suspend fun CalendarRepository.chatCancel(): ZentarexRespose<Any> {
    return apiService.chatCancel(AppThemEntity.chatSessionId)
}

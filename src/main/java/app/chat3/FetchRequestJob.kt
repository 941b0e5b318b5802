package app.chat3

/** Runs the chat repository request for [conversationId]. */
internal class FetchRequestJob(private val repository: ChatSyncViewModel, private val conversationId: String) {
    /**
     * Calls cancelChat for conversationId and returns its result.
     */
    suspend fun run() =
        repository.chatRepository.cancelChat(conversationId)
}

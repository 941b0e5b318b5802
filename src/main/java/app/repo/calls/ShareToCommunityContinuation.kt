package app.repo.calls

/**
 * Shares shareId to the community; only the id is sent, with an empty body.
 */
class ShareToCommunityContinuation(
    private val repository: CalendarRepository,
    private val shareId: String
) {
    suspend operator fun invoke() =
        repository.apiService.shareToCommunity(shareId, emptyMap())
}

package app.repo.calls

/**
 * Removes the follow of authorId; unlike FollowRequestCall, no recommId is sent.
 */
class UnFollowContinuation(
    private val repository: CalendarRepository,
    private val authorId: String
) {
    suspend operator fun invoke() =
        repository.apiService.unFollowRequest(authorId)
}

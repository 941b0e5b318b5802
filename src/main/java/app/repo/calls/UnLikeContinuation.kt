package app.repo.calls

/**
 * Removes the like of likeId; unlike LikeRequestCall, no recommId is sent.
 */
class UnLikeContinuation(
    private val repository: CalendarRepository,
    private val likeId: Int
) {
    suspend operator fun invoke() =
        repository.apiService.unLikeRequest(likeId)
}

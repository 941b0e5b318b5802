/*
 * Forwards the Int likeId and the likeParams map to apiService.likeRequest each time it is
 * invoked.
 */
package app.repo.calls

class LikeRequestCall(
    private val repository: CalendarRepository,
    private val likeId: Int,
    private val likeParams: Map<String, String>
) {
    suspend operator fun invoke() =
        repository.apiService.likeRequest(likeId, likeParams)

}

/*
 * Forwards the String authorId and the followParams map unchanged to apiService.followRequest on
 * each invoke().
 */
package app.repo.calls

class FollowRequestCall(
    private val repository: CalendarRepository,
    private val authorId: String,
    private val followParams: Map<String, String>
) {
    suspend operator fun invoke() =
        repository.apiService.followRequest(authorId, followParams)

}

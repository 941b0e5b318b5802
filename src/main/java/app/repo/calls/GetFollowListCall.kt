/*
 * Requests the follow list for a category id and keyword through the repository's primary service.
 */
package app.repo.calls

class GetFollowListCall(
    private val repository: CalendarRepository,
    private val categoryId: Int,
    private val keyword: String
) {
    suspend operator fun invoke(): Any? = repository.apiService.getFollowList(categoryId, keyword)
}

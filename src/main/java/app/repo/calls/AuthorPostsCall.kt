/*
 * Passes authorId, page and sortType, all fixed at construction, to getAuthorPosts in that
 * argument order.
 */
package app.repo.calls

class AuthorPostsCall(
    private val repository: CalendarRepository,
    private val authorId: String,
    private val page: Int,
    private val sortType: String
) {
    suspend operator fun invoke() =
        repository.apiService.getAuthorPosts(authorId, page, sortType)

}

/*
 * Forwards the stored authorId and page to getAuthorFollow, so paging means building a new
 * instance.
 */
package app.repo.calls

class AuthorFollowCall(
    private val repository: CalendarRepository,
    private val authorId: String,
    private val page: Int
) {
    suspend operator fun invoke() =
        repository.apiService.getAuthorFollow(authorId, page)
}

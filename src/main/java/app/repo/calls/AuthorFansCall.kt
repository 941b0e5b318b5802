/*
 * The authorId and page are fixed at construction, so another page of getAuthorFans needs a new
 * instance.
 */
package app.repo.calls

class AuthorFansCall(
    private val repository: CalendarRepository,
    private val authorId: String,
    private val page: Int
) {
    suspend operator fun invoke() =
        repository.apiService.getAuthorFans(authorId, page)


}

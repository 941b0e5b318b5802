/*
 * Forwards the authorId given at construction to apiService.getAuthorInfo when invoked.
 */
package app.repo.calls

class AuthorInfoCall(
    private val repository: CalendarRepository,
    private val authorId: String
) {
    suspend operator fun invoke() =
        repository.apiService.getAuthorInfo(authorId)
}

/*
 * Forwards keyword, page and scope, fixed at construction, to searchContent in that order.
 */
package app.repo.calls

class SearchContentCall(
    private val repository: CalendarRepository,
    private val keyword: String,
    private val page: Int,
    private val scope: String
) {
    suspend operator fun invoke() =
        repository.apiService.searchContent(keyword, page, scope)
}

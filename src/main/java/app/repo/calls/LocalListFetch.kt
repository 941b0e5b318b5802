package app.repo.calls

// immutable fetch class to get the list of local content
class LocalListFetch(private val owner: CalendarRepository, private val page: Int, private val keyword: String) {
    /**
     * Page and keyword pass through unchanged; an empty keyword is not filtered here.
     */
    suspend operator fun invoke() = owner.apiService.getLocalList(page, keyword)
}

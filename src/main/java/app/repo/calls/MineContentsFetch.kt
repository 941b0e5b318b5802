package app.repo.calls

// immutable fetch class to get the list of user's contents
class MineContentsFetch(private val owner: CalendarRepository, private val page: Int, private val keyword: String) {
    /**
     * Each invocation sends a new request; this class never stores results.
     */
    suspend operator fun invoke() = owner.apiService.getMineContents(page, keyword)
}

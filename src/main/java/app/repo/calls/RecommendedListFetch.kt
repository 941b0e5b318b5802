package app.repo.calls

// immutable fetch class to get the list of recommended content
class RecommendedListFetch(private val owner: CalendarRepository, private val page: Int, private val keyword: String) {
    /**
     * Keyword goes through as given; no trimming or empty check happens here.
     */
    suspend operator fun invoke() = owner.apiService.getRecommendedList(page, keyword)
}

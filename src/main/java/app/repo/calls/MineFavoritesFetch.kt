package app.repo.calls

// immutable fetch class to get user's favorites
class MineFavoritesFetch(private val owner: CalendarRepository, private val page: Int, private val keyword: String) {
    /**
     * Failures from the service reach the caller; nothing is caught here.
     */
    suspend operator fun invoke() = owner.apiService.getMineFavorites(page, keyword)
}

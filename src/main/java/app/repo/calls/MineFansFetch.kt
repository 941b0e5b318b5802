package app.repo.calls

// immutable fetch class to get user's fans
class MineFansFetch(private val owner: CalendarRepository, private val page: Int) {
    /**
     * Page is not checked here, so zero or negative values reach the service.
     */
    suspend operator fun invoke() = owner.apiService.getMineFans(page)
}

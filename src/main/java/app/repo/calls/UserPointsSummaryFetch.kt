package app.repo.calls

// immutable fetch class to get the points summary
class UserPointsSummaryFetch(private val owner: CalendarRepository) {
    /**
     * Reads owner.apiService on each call rather than capturing it once.
     */
    suspend operator fun invoke() = owner.apiService.getUserPointsSummary()
}

package app.repo.calls

// immutable fetch class to get the points details
class UserPointsDetailsFetch(private val owner: CalendarRepository, private val page: Int, private val pageSize: Int) {
    /**
     * Page and pageSize are forwarded unchecked; a zero size reaches the service.
     */
    suspend operator fun invoke() = owner.apiService.getUserPointsDetails(page, pageSize)
}

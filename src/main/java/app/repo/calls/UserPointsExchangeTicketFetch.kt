package app.repo.calls

// immutable fetch class to get the points exchange ticket
class UserPointsExchangeTicketFetch(private val owner: CalendarRepository) {
    /**
     * Takes no parameters; repeated invokes send repeated identical requests.
     */
    suspend operator fun invoke() = owner.apiService.getUserPointsExchangeTicket()
}

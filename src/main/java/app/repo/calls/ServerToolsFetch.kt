package app.repo.calls

// immutable fetch class to get the server tools
class ServerToolsFetch(private val owner: CalendarRepository) {
    /**
     * Suspends until the service returns; the result type mirrors getServerTools.
     */
    suspend operator fun invoke() = owner.apiService.getServerTools()
}

package app.repo.calls

// immutable fetch class to get the recent agent
class RecentAgentFetch(private val owner: CalendarRepository) {
    /**
     * apiService is looked up at call time, not when this object is built.
     */
    suspend operator fun invoke() = owner.apiService.getRecentAgent()
}

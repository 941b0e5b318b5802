package app.repo.calls

// immutable fetch class to get the user info
class UserInfoFetch(private val owner: CalendarRepository) {
    /**
     * Errors are not handled here, so callers see failures directly.
     */
    suspend operator fun invoke() = owner.apiService.getUserInfo()
}

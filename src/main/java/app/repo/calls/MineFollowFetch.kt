package app.repo.calls

// immutable fetch class to get the user's follow
class MineFollowFetch(private val owner: CalendarRepository, private val page: Int) {
    /**
     * Must run inside a coroutine; the return type follows getMineFollow.
     */
    suspend operator fun invoke() = owner.apiService.getMineFollow(page)
}

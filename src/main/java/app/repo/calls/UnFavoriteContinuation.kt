package app.repo.calls

/**
 * Removes the favorite of favoriteId; unlike FavoriteRequestCall, no recommId is sent.
 */
class UnFavoriteContinuation(
    private val repository: CalendarRepository,
    private val favoriteId: Int
) {
    suspend operator fun invoke() =
        repository.apiService.unFavoriteRequest(favoriteId)
}

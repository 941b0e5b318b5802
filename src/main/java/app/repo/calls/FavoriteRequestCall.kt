/*
 * Sends the Int favoriteId and the favoriteParams map unchanged to apiService.favoriteRequest when
 * invoked.
 */
package app.repo.calls

class FavoriteRequestCall(
    private val repository: CalendarRepository,
    private val favoriteId: Int,
    private val favoriteParams: Map<String, String>
) {
    suspend operator fun invoke() =
        repository.apiService.favoriteRequest(favoriteId, favoriteParams)

}

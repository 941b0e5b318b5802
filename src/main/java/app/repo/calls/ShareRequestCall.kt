/*
 * Forwards the String shareId and the shareParams map to apiService.shareRequest on each invoke().
 */
package app.repo.calls

class ShareRequestCall(
    private val repository: CalendarRepository,
    private val shareId: String,
    private val shareParams: Map<String, String>
) {
    suspend operator fun invoke() =
        repository.apiService.shareRequest(shareId, shareParams)

}

/*
 * Calls apiService.resetPassword with the account string captured at construction.
 */
package app.repo.calls

class ResetPasswordCall(
    private val repository: CalendarRepository,
    private val account: String
) {
    suspend operator fun invoke() =
        repository.apiService.resetPassword(account)

}

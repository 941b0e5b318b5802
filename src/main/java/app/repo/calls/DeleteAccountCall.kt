/*
 * Forwards the account deletion call to apiService with no arguments and returns its response.
 */
package app.repo.calls

suspend fun CalendarRepository.deleteAccount():ZentarexRespose<Any> {
    return apiService.deleteAccount()
}

/*
 * Requests a token refresh from apiService with no arguments and returns the login response type.
 */
package app.repo.calls

suspend fun CalendarRepository.refreshToken(): ZentarexRespose<ApiLoginResponse> {
    return apiService.refreshToken()
}

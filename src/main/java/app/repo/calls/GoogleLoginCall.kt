/*
 * Sends Google login params to apiService.googleLoginRequest and returns its
 * ApiLoginResponse-typed result.
 */
package app.repo.calls

import com.bridevan.zentarex.common.bean.GoogleLoginParams

suspend fun CalendarRepository.googleLogin(params: GoogleLoginParams): ZentarexRespose<ApiLoginResponse> {
    return apiService.googleLoginRequest(params)
}

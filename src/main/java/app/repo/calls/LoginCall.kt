/*
 * Sends login params to apiService.loginRequest and returns the login response.
 */
package app.repo.calls

import com.bridevan.zentarex.common.bean.LoginParams

suspend fun CalendarRepository.login(params: LoginParams): ZentarexRespose<ApiLoginResponse> {
    return apiService.loginRequest(params)
}

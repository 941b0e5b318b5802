/*
 * Exchanges an OAuth code by forwarding OAuthExchangeCodeParams to apiService and returns its
 * OAuthExchangeCodeResult-typed response.
 */
package app.repo.calls

import com.bridevan.zentarex.common.bean.OAuthExchangeCodeParams

suspend fun CalendarRepository.oauthExchangeCode(params: OAuthExchangeCodeParams): ZentarexRespose<com.bridevan.zentarex.common.bean.OAuthExchangeCodeResult> {
    return apiService.oauthExchangeCode(params)
}

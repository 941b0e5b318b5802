/*
 * Passes DisconnectAccountParams unchanged to apiService and returns its response as it is.
 */
package app.repo.calls

import com.bridevan.zentarex.common.bean.DisconnectAccountParams

suspend fun CalendarRepository.disconnectAccount(params: DisconnectAccountParams):ZentarexRespose<Any>{
    return apiService.disconnectAccount(params)
}

/*
 * Sends push token parameters through the repository's secondary service, not the primary one.
 */
package app.repo.calls

import com.bridevan.zentarex.common.bean.UpdatePushTokenParamsData

class UpdatePushTokenCall(
    private val repository: CalendarRepository,
    private val params: UpdatePushTokenParamsData
) {
    suspend operator fun invoke(): Any? = repository.apiServiceSecondary.updatePushToken(params)
}

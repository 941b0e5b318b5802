/*
 * Sends the purchase JSON object for verification through the repository's primary service.
 */
package app.repo.calls

import com.google.gson.JsonObject

class VerifyPurchaseCall(
    private val repository: CalendarRepository,
    private val params: JsonObject
) {
    suspend operator fun invoke(): Any? = repository.apiService.verifyPurchase(params)
}

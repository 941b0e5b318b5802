/*
 * Fetches agent cards from apiService with no parameters and returns the AgentCardsData-typed
 * response.
 */
package app.repo.calls


import com.bridevan.zentarex.common.bean.AgentCardsData
suspend fun CalendarRepository.getAgentCards(): ZentarexRespose<AgentCardsData> {
    return apiService.getAgentCards()
}

/*
 * Reports an agent card click by wrapping cardId in AgentCardClickParams for apiService.
 */
package app.repo.calls

import com.bridevan.zentarex.common.bean.AgentCardClickParams

suspend fun CalendarRepository.postAgentCardClick(cardId: String): ZentarexRespose<Any> {
    return apiService.postAgentCardClick(AgentCardClickParams(cardId))
}

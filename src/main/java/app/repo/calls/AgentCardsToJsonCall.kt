/*
 * A suspend callable that calls repository.apiService.getAgentCardsToJson() again on each
 * invoke().
 */
package app.repo.calls

class AgentCardsToJsonCall(
    private val repository: CalendarRepository
) {
    suspend operator fun invoke() =
        repository.apiService.getAgentCardsToJson()
}

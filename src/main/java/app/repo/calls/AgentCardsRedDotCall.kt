/*
 * Used as instance() through the operator invoke, this suspend call forwards to
 * apiService.getAgentCardsRedDot with no arguments.
 */
package app.repo.calls

class AgentCardsRedDotCall(
    private val repository: CalendarRepository
) {
    suspend operator fun invoke() =
        repository.apiService.getAgentCardsRedDot()
}

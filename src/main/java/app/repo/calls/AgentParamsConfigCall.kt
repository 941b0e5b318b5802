/*
 * Passes the configKey fixed at construction to getAgentParamsConfig whenever it is invoked.
 */
package app.repo.calls

class AgentParamsConfigCall(
    private val repository: CalendarRepository,
    private val configKey: String
) {
    suspend operator fun invoke() =
        repository.apiService.getAgentParamsConfig(configKey)
}

/*
 * A suspend callable whose invoke() returns whatever apiService.getAllAgent() returns.
 */
package app.repo.calls

class AllAgentCall(
    private val repository: CalendarRepository
) {
    suspend operator fun invoke() =
        repository.apiService.getAllAgent()
}

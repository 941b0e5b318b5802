/*
 * Fetches home weather data through the repository's primary service when invoked.
 */
package app.repo.calls

class GetHomeWeatherDataCall(
    private val repository: CalendarRepository
) {
    suspend operator fun invoke(): Any? = repository.apiService.getHomeWeatherData()
}

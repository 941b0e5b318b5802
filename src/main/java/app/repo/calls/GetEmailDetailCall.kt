/*
 * Fetches one email's detail by id through the repository's primary service.
 */
package app.repo.calls

class GetEmailDetailCall(
    private val repository: CalendarRepository,
    private val id: Int
) {
    suspend operator fun invoke(): Any? = repository.apiService.getEmailDetail(id)
}

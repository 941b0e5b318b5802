/*
 * Requests one page of a folder's emails through the repository's primary service.
 */
package app.repo.calls

class GetEmailsCall(
    private val repository: CalendarRepository,
    private val folder: String,
    private val page: Int
) {
    suspend operator fun invoke(): Any? = repository.apiService.getEmails(folder, page)
}

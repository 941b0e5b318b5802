package app.repo.calls

// immutable fetch class to get the podcast templates
class PodcastTemplatesFetch(private val owner: CalendarRepository, private val page: Int) {
    /**
     * Page is forwarded unchanged; calling twice repeats the same page request.
     */
    suspend operator fun invoke() = owner.apiService.getPodcastTemplatesList(page)
}

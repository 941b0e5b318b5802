package app.repo.calls

// immutable fetch class to get the image templates
class ImageTemplatesFetch(private val owner: CalendarRepository, private val page: Int) {
    /**
     * Reads owner.apiService on every call, so a replaced service is used.
     */
    suspend operator fun invoke() = owner.apiService.getImageTemplatesList(page)
}

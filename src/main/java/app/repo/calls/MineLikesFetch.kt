package app.repo.calls

// immutable fetch class to get user's likes
class MineLikesFetch(private val owner: CalendarRepository, private val page: Int, private val keyword: String) {
    /**
     * Page and keyword are fixed per instance; another page needs another instance.
     */
    suspend operator fun invoke() = owner.apiService.getMineLikes(page, keyword)
}

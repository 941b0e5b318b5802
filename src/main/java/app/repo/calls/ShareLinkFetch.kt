package app.repo.calls

// immutable fetch class to get a share link
class ShareLinkFetch(private val owner: CalendarRepository, private val shareId: String) {
    /**
     * shareId is sent as given; an empty id is not rejected here.
     */
    suspend operator fun invoke() = owner.apiService.getShareLink(shareId)
}

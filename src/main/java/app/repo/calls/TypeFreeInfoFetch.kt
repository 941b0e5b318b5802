package app.repo.calls

// immutable fetch class to get the type free info
class TypeFreeInfoFetch(private val owner: CalendarRepository) {
    /**
     * Every invocation makes a fresh request; nothing is kept between calls.
     */
    suspend operator fun invoke() = owner.apiService.getTypeFreeInfo()
}

package app.repo.calls

// immutable fetch class to get the list of products
class ProductListFetch(private val owner: CalendarRepository) {
    /**
     * Takes no arguments, so every call asks for the same product list.
     */
    suspend operator fun invoke() = owner.apiService.getProductList()
}

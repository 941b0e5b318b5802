package refresh

/** The home page: its click listeners are set up apart, and it can go back to the top and reload. */
interface HomeRefreshable {
    fun initClickListeners()

    fun scrollToTopAndRefresh()
}

package refresh

/**
 * A page that can reload its content on request, e.g. a tab of the trending pager. Pages
 * override the step they have; the other does nothing.
 */
interface Refreshable {
    /** Reloads the page from the start. */
    fun refresh() {}

    /** Reloads the page's list. */
    fun refreshList() {}
}

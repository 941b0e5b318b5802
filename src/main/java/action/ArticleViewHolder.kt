package action

/**
 * Listener of SocialActionBarView: like and collect report their new selected state, share and
 * the extra action only that they were clicked.
 */
interface ArticleViewHolder {
    fun onLikeClicked(newSelected: Boolean) {}
    fun onCollectClicked(newSelected: Boolean) {}
    fun onShareClicked() {}
    fun onExtraClicked() {}
}

package callback

import action.ArticleViewHolder

/** A SocialActionBarView listener given as one function: the button index (0 like, 1 collection, 2 share, 3 extra) and its selected state. */
fun interface ConnectorClickCallback {
    fun onAction(index: Int, selected: Boolean)
}

/** Hands each action of the bar to a ConnectorClickCallback. */
class ConnectorActionListener(private val callback: ConnectorClickCallback) : ArticleViewHolder {
    override fun onLikeClicked(newSelected: Boolean) = callback.onAction(0, newSelected)
    override fun onCollectClicked(newSelected: Boolean) = callback.onAction(1, newSelected)
    override fun onShareClicked() = callback.onAction(2, true)
    override fun onExtraClicked() = callback.onAction(3, true)
}

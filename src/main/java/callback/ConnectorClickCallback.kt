package callback

import action.ArticleViewHolder
import app.dispatch2.TaggedDispatcher
import callbacks.SocialActionCallback
import com.bridevan.zentarex.common.bean.ActionType
import com.bridevan.zentarex.widget.SocialActionBarView

/** A SocialActionBarView listener given as one callback: the bar, the action, and whether the button is left selected. */
typealias ConnectorClickCallback = SocialActionCallback

/** Hands each action of [bar] on to [callback] through TaggedDispatcher(22, …); the extra button is ADD. */
class ConnectorActionListener(private val bar: SocialActionBarView, callback: ConnectorClickCallback) : ArticleViewHolder {
    private val dispatcher = TaggedDispatcher(22, callback)
    override fun onLikeClicked(newSelected: Boolean) = dispatcher.dispatchAction(bar, ActionType.LIKE, newSelected)
    override fun onCollectClicked(newSelected: Boolean) = dispatcher.dispatchAction(bar, ActionType.COLLECTION, newSelected)
    override fun onShareClicked() = dispatcher.dispatchAction(bar, ActionType.SHARE, true)
    override fun onExtraClicked() = dispatcher.dispatchAction(bar, ActionType.ADD, true)
}

/*
 * Handles the reply to a favorite toggle that the UI has already applied. A reply is ignored
 * unless its requestId matches this callback's id and the handler's pendingResults map still holds
 * an entry for that id; that entry supplies the state and count from before the toggle. On success
 * a favorite or unfavorite event is reported. On failure the data and the toggle view are restored
 * and the error is shown. The pending entry is then removed, so a second reply with the same id
 * changes nothing.
 */
package app.feed3

import app.hooks.CommonUtils
import app.media.session.ToastUtil
import app.speech.AppCoroutines
import com.bridevan.zentarex.common.bean.ContentActionResult
import com.bridevan.zentarex.common.bean.ContentFeedData
import com.bridevan.zentarex.widget.ToggleActionView

class FavoriteResultCallback(
    val requestId: Long,
    val store: FollowActionHandler,
    val data: ContentFeedData,
    val position: Int,
    val toggleView: ToggleActionView
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        // The unchecked cast throws ClassCastException if the argument is not a
        // ContentActionResult.
        val contentActionResult = result as ContentActionResult

        if (contentActionResult.requestId == requestId) {
            val pendingFavorite = store.pendingResults[requestId] as ContentActionResult?

            if (pendingFavorite != null) {
                // The reply's own previous fields are replaced by those saved in the pending
                // entry.
                val result = contentActionResult.copy(
                    previousState = pendingFavorite.previousState,
                    previousCount = pendingFavorite.previousCount
                )

                if (result.isSuccess) {
                    // A previousState of true means the item was favorited before, so the action
                    // that succeeded was an unfavorite.
                    val action = if (result.previousState) "unfavorite" else "favorite"
                    CommonUtils.reportTypeEvent(
                        AppCoroutines.getGlobalContext(),
                        data.id.toString(),
                        data.recommId,
                        position,
                        action
                    )
                } else {
                    // Roll back the optimistic toggle
                    data.isFavorite = result.previousState
                    toggleView.setSelectedSilently(result.previousState)

                    // The count is rolled back only when the view shows it; otherwise
                    // data.favoriteCount is left unchanged.
                    if (toggleView.showCount) {
                        data.favoriteCount = result.previousCount
                        toggleView.setCount(result.previousCount)
                    }

                    ToastUtil.show(result.errorMsg)
                }

                store.pendingResults.remove(requestId)
            }
        }

        return Unit
    }
}

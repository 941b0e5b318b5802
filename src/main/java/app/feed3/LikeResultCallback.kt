/*
 * Handles the reply to a like toggle in the same way as the favorite callback: the requestId must
 * match, the pending entry must exist, the previous values come from that entry, and the entry is
 * removed afterwards. On failure, isLike and likeCount on the data are always restored. The
 * caller's callback then updates the view.
 */
package app.feed3

import app.hooks.CommonUtils
import app.media.session.ToastUtil
import app.speech.AppCoroutines
import com.bridevan.zentarex.common.bean.ContentActionResult
import com.bridevan.zentarex.common.bean.ContentFeedData

class LikeResultCallback(
    val requestId: Long,
    val store: FollowActionHandler,
    val data: ContentFeedData,
    val position: Int,
    val callback: (Any?) -> Any?,
    val count: Int
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        val contentActionResult = result as ContentActionResult

        if (contentActionResult.requestId == requestId) {
            val pendingLike = store.pendingResults[requestId] as ContentActionResult?

            if (pendingLike != null) {
                val result = contentActionResult.copy(
                    previousState = pendingLike.previousState,
                    previousCount = pendingLike.previousCount
                )

                if (result.isSuccess) {
                    // A previousState of true means the item was liked before, so the action
                    // reported is unlike.
                    val action = if (result.previousState) "unlike" else "like"
                    CommonUtils.reportTypeEvent(
                        AppCoroutines.getGlobalContext(),
                        data.id.toString(),
                        data.recommId,
                        position,
                        action
                    )
                } else {
                    // Roll back the optimistic like
                    data.isLike = result.previousState
                    data.likeCount = result.previousCount

                    // The callback receives the count fixed at construction, not
                    // result.previousCount.
                    callback.invoke(count)

                    ToastUtil.show(result.errorMsg)
                }

                store.pendingResults.remove(requestId)
            }
        }

        return Unit
    }
}

/*
 * Follows or unfollows the author with uid, picking the request by requestFollowed.
 */
package app.feed2

import app.repo.calls.FollowRequestCall
import app.repo.calls.UnFollowContinuation
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

/** 关注 / 取消关注作者；关注时带上 recommId。 */
suspend fun SubmitFeedback(requestFollowed: Boolean, owner: FeedViewModel, uid: String, recommId: String): ApiResult<*> =
    if (requestFollowed)
        /**
         * Only the follow request sends recommId, under the key "recommId". Unfollowing ignores
         * it.
         */
        safeApiCall(false) { FollowRequestCall(owner.eventFlow, uid, mapOf("recommId" to recommId))() }
    else
        safeApiCall(false) { UnFollowContinuation(owner.eventFlow, uid)() }

/*
 * Likes or unlikes the video with videoId, picking the request by praisedStatus.
 */
package app.feed2

import app.repo.calls.LikeRequestCall
import app.repo.calls.UnLikeContinuation
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

/** 点赞 / 取消点赞；点赞时带上 recommId。 */
suspend fun SubmitRecommendation(praisedStatus: Boolean, owner: FeedViewModel, videoId: Int, scene: String): ApiResult<*> =
    if (praisedStatus)
        /**
         * The scene argument is sent under the key "recommId". Unliking does not use scene.
         */
        safeApiCall(false) { LikeRequestCall(owner.eventFlow, videoId, mapOf("recommId" to scene))() }
    else
        safeApiCall(false) { UnLikeContinuation(owner.eventFlow, videoId)() }

/*
 * Favorites or unfavorites the item with idfield, picking the request by addLike.
 */
package app.feed2

import app.repo.calls.FavoriteRequestCall
import app.repo.calls.UnFavoriteContinuation
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall

/** 收藏 / 取消收藏；收藏时带上 recommId。 */
suspend fun SubmitReport(addLike: Boolean, owner: FeedViewModel, idfield: Int, scene: String): ApiResult<*> =
    if (addLike)
        /**
         * The scene argument is sent under the key "recommId". Unfavoriting does not use scene.
         */
        safeApiCall(false) { FavoriteRequestCall(owner.eventFlow, idfield, mapOf("recommId" to scene))() }
    else
        safeApiCall(false) { UnFavoriteContinuation(owner.eventFlow, idfield)() }

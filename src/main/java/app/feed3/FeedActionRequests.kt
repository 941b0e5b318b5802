/*
 * Runs each like, favorite or follow call in the view model's scope and turns its ApiResult into
 * one callback call. The request id, the position and the state asked for are passed on to that
 * callback. The JvmName lets Java call these as FeedActionRequests.requestLike and so on.
 */
@file:JvmName("FeedActionRequests")

package app.feed3

import androidx.lifecycle.viewModelScope
import app.feed2.ContentActionCallback
import app.feed2.FeedViewModel
import app.feed2.FollowResultCallback
import com.bridevan.zentarex.common.bean.FollowResultData
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import kotlinx.coroutines.launch

/**
 * The requests behind FollowActionHandler. Each posts its outcome to the view model's
 * likeStateLive, collectStateLive or followStateLive through the callbacks of app.feed2, tagged
 * with the request id, and only an add carries recommId.
 */
fun requestLike(vm: FeedViewModel, requestId: Long, position: Int, contentId: Int, like: Boolean, recommId: String) {
    vm.viewModelScope.launch {
        val api = vm.eventFlow.apiService
        val result = safeApiCall(false) {
            if (like) api.likeRequest(contentId, mapOf("recommId" to recommId)) else api.unLikeRequest(contentId)
        }
        // Type 2 is posted on success and 3 on error.
        postContentAction(result, requestId, position, like, vm, 2, 3)
    }
}

fun requestFavorite(vm: FeedViewModel, requestId: Long, position: Int, contentId: Int, favorite: Boolean, recommId: String) {
    vm.viewModelScope.launch {
        val api = vm.eventFlow.apiService
        val result = safeApiCall(false) {
            if (favorite) api.favoriteRequest(contentId, mapOf("recommId" to recommId)) else api.unFavoriteRequest(contentId)
        }
        // Favorite posts 0 on success and 1 on error; FollowActionHandler always passes position 0
        // here.
        postContentAction(result, requestId, position, favorite, vm, 0, 1)
    }
}

fun requestFollow(vm: FeedViewModel, request: FollowResultData, authorId: String, follow: Boolean, recommId: String) {
    vm.viewModelScope.launch {
        val api = vm.eventFlow.apiService
        val result = safeApiCall(false) {
            if (follow) api.followRequest(authorId, mapOf("recommId" to recommId)) else api.unFollowRequest(authorId)
        }
        // A success with no body posts the original request copied with following = follow; an
        // error posts its message, or "" if it has none. The two FollowResultCallback constructors
        // take their arguments in different orders.
        when (result) {
            is ApiResult.Success ->
                FollowResultCallback(request.position, request, vm).invoke(result.data ?: request.copy(following = follow))
            is ApiResult.Error ->
                FollowResultCallback(request, vm, request.position).invoke(result.message ?: "")
        }
    }
}

private fun postContentAction(
    result: ApiResult<JsonElement?>, requestId: Long, position: Int, newState: Boolean,
    vm: FeedViewModel, successType: Int, errorType: Int
) {
    // A null success body becomes JsonNull.INSTANCE and a null error message "", so the callback
    // gets no null.
    when (result) {
        is ApiResult.Success ->
            ContentActionCallback(requestId, position, newState, vm, successType).invoke(result.data ?: JsonNull.INSTANCE)
        is ApiResult.Error ->
            ContentActionCallback(requestId, position, newState, vm, errorType).invoke(result.message ?: "")
    }
}

/*
 * Wraps each feed fetch as an object of the no-argument suspend function type returning
 * ApiResult<*>, so all of them share one call shape. Each class keeps its view model plus a
 * PageInfoBean, an author id or both, and its invoke forwards them to one fetch helper. The
 * completion constructor argument is never stored. The file ends with a copy helper that rebuilds
 * VideoPlayState from its four values.
 */
package app.feed2

import app.repo.calls.MineFavoritesFetch
import app.repo.calls.MineLikesFetch
import com.bridevan.zentarex.common.bean.PageInfoBean
import com.bridevan.zentarex.network.ApiResult
import com.bridevan.zentarex.network.safeApiCall
import kotlin.coroutines.Continuation

/*
 * The request steps FeedViewModel hands to launchRequest, one per feed. Each reads the page and
 * the feed's recommId when it runs, not when it is built.
 */

class AuthorFeedRequest(
    private val owner: FeedViewModel,
    private val authorId: String,
    private val pageInfo: PageInfoBean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> ApiResult<*> {
    /**
     * Unlike the paged feeds below, this one hands authorId to its fetch together with the page.
     */
    override suspend fun invoke(): ApiResult<*> = FetchPageSuspend(owner, authorId, pageInfo)
}

class DiscoverFeedRequest(
    private val owner: FeedViewModel,
    private val pageInfo: PageInfoBean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> ApiResult<*> {
    /**
     * Argument order varies between helpers: the Fetch functions here and below take the page
     * first, while FetchPageSuspend and FetchPageCursorSuspend take the view model first.
     */
    override suspend fun invoke(): ApiResult<*> = FetchDiscoverFeed(pageInfo, owner)
}

/** The video list of the detail screen. */
class HistoryFeedRequest(
    private val owner: FeedViewModel,
    private val pageInfo: PageInfoBean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> ApiResult<*> {
    override suspend fun invoke(): ApiResult<*> = FetchPagedItems(pageInfo, owner)
}

/** The recommended authors. */
class FollowFeedRequest(
    private val owner: FeedViewModel,
    private val pageInfo: PageInfoBean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> ApiResult<*> {
    override suspend fun invoke(): ApiResult<*> = FetchPagedAlt(pageInfo, owner)
}

/** The content of the followed authors. */
class FollowingFeedRequest(
    private val owner: FeedViewModel,
    private val pageInfo: PageInfoBean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> ApiResult<*> {
    override suspend fun invoke(): ApiResult<*> = FetchPageCursorSuspend(owner, pageInfo)
}

class LocalFeedRequest(
    private val owner: FeedViewModel,
    private val pageInfo: PageInfoBean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> ApiResult<*> {
    override suspend fun invoke(): ApiResult<*> = FetchPagedList(pageInfo, owner)
}

/** The user's liked content. */
class LikeFeedRequest(
    private val owner: FeedViewModel,
    private val pageInfo: PageInfoBean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> ApiResult<*> {
    /**
     * The MineLikesFetch object is built and called inside the safeApiCall block, so both happen
     * only when invoke runs. A null likeRecommId is sent as "".
     */
    override suspend fun invoke(): ApiResult<*> =
        safeApiCall(false) { MineLikesFetch(owner.eventFlow, pageInfo.page, owner.likeRecommId ?: "")() }
}

/** The user's favorites. */
class CollectFeedRequest(
    private val owner: FeedViewModel,
    private val pageInfo: PageInfoBean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> ApiResult<*> {
    /**
     * Same shape as the likes request, with collectRecommId; a null id is also sent as "".
     */
    override suspend fun invoke(): ApiResult<*> =
        safeApiCall(false) { MineFavoritesFetch(owner.eventFlow, pageInfo.page, owner.collectRecommId ?: "")() }
}

class AvatarInfoRequest(
    private val owner: FeedViewModel,
    private val authorId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> ApiResult<*> {
    /**
     * Takes no page: only the author id is forwarded.
     */
    override suspend fun invoke(): ApiResult<*> = FetchCommentSuspend(owner, authorId)
}

/** VideoPlayState with some values replaced, as a data class copy would give. */
fun VideoPlayState.copy(
    currentPosition: Int = this.currentPosition,
    currentVideoUrl: String? = this.currentVideoUrl,
    isPlaying: Boolean = this.isPlaying,
    wasPlayingBeforePause: Boolean = this.wasPlayingBeforePause
) = VideoPlayState(currentPosition, currentVideoUrl, isPlaying, wasPlayingBeforePause)

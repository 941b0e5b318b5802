/*
 * Holds the LiveData of the feed, profile and action screens and starts their requests. Each
 * loader clears its stored recommId on a first page, then hands a request object plus a success
 * callback and a failure callback to the inherited launchRequest. The callbacks write the next
 * recommId back into the fields here and post either the page or the error. Each xxxLive field has
 * a second public field that names the same object, so the two names are interchangeable. like
 * updates the item at once before its request, while follow and unfollow only send requests
 * through FeedActionRequests.
 */
package app.feed2;

import androidx.lifecycle.MutableLiveData;

import app.result.PageViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.repo.calls.CalendarRepository;

import com.bridevan.zentarex.common.bean.PageInfoBean;
import com.bridevan.zentarex.common.bean.AvatarInfoData;
import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.common.bean.ContentFeedDataKt;
import com.bridevan.zentarex.common.bean.ContentFeedPageData;
import com.bridevan.zentarex.common.bean.FollowResultData;

import app.feed3.FeedActionRequests;
import app.app.ResultValues;
import app.work.RewardRoundManager;
import kotlin.Result;
import kotlin.Unit;
import livedata.LiveDataPoster;

public final class FeedViewModel extends PageViewModel {
    /**
     * authorFeed names this same object with its Result type; the other pairs below work the same
     * way without a type argument.
     */
    public final MutableLiveData authorFeedLive = new MutableLiveData();
    public final MutableLiveData<Result<ContentFeedPageData>> authorFeed = authorFeedLive;
    /**
     * Written by the author branch of FeedPageCallback after each page; it may be null when a page
     * has none.
     */
    public String authorRecommId;
    public final MutableLiveData avatarLive = new MutableLiveData();
    public final MutableLiveData avatar = avatarLive;
    public String collectRecommId;
    public final MutableLiveData collectStateLive = new MutableLiveData();
    public final MutableLiveData collectState = collectStateLive;
    public final MutableLiveData discoverLive = new MutableLiveData();
    public final MutableLiveData discover = discoverLive;
    public String discoverRecommId;
    public final MutableLiveData fansLive = new MutableLiveData();
    public final MutableLiveData fans = fansLive;
    public final MutableLiveData likeStateLive = new MutableLiveData();
    public final MutableLiveData likeState = likeStateLive;
    /**
     * Shared by loadFollowFeed and loadRecommend: both reset it on a first page, and dispatcher
     * code 4 writes it for either one.
     */
    public String followRecommId;
    public final MutableLiveData followStateLive = new MutableLiveData();
    public final MutableLiveData followState = followStateLive;
    public final MutableLiveData followLive = new MutableLiveData();
    public final MutableLiveData follow = followLive;
    public final MutableLiveData historyLive = new MutableLiveData();
    public final MutableLiveData history = historyLive;
    public String historyRecommId;
    public final MutableLiveData likeLive = new MutableLiveData();
    public final MutableLiveData like = likeLive;
    public String likeRecommId;
    public final MutableLiveData collectLive = new MutableLiveData();
    public final MutableLiveData collect = collectLive;
    /**
     * Written by FirstPageCacheCallback; no loader in this class resets it.
     */
    public String firstPageRecommId;
    public final MutableLiveData firstPageLive = new MutableLiveData();
    public final MutableLiveData firstPage = firstPageLive;
    /**
     * Filled only by FirstPageRestoreCoroutine from the preferences cache, while firstPageLive
     * carries fresh loads.
     */
    public final MutableLiveData cachedFirstPageLive = new MutableLiveData();
    public final MutableLiveData cachedFirstPage = cachedFirstPageLive;
    public final CalendarRepository eventFlow = new CalendarRepository();

    // Each loader drops its recommendation id when the first page is requested again
    public final void loadAuthorFeed(String authorId, PageInfoBean pageInfo, int videoSource) {
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(pageInfo, "pageInfo");
        if (pageInfo.isFirstPage()) {
            authorRecommId = null;
        }
        // FeedPageCallback code 1 is its author branch; dispatcher code 3 posts errors to
        // authorFeedLive.
        launchRequest(new AuthorFeedRequest(this, authorId, pageInfo, null), new FeedPageCallback(this, videoSource, 1), new FeedResultDispatcher(this, 3));
    }

    public final void loadDiscoverFeed(PageInfoBean pageInfo) {
        Intrinsics.checkNotNullParameter(pageInfo, "pageInfo");
        if (pageInfo.isFirstPage()) {
            discoverRecommId = null;
        }
        // Discover items get processCardType in dispatcher code 0, not the videoSource preparation
        // that history and author pages get.
        launchRequest(new DiscoverFeedRequest(this, pageInfo, null), new FeedResultDispatcher(this, 0), new FeedResultDispatcher(this, 6));
    }

    public final void loadHistoryFeed(PageInfoBean pageInfo, int videoSource) {
        Intrinsics.checkNotNullParameter(pageInfo, "pageInfo");
        if (pageInfo.isFirstPage()) {
            historyRecommId = null;
        }
        // FeedPageCallback code 0 is its history branch; errors go through dispatcher code 2 to
        // historyLive.
        launchRequest(new HistoryFeedRequest(this, pageInfo, null), new FeedPageCallback(this, videoSource, 0), new FeedResultDispatcher(this, 2));
    }

    public final void loadFollowFeed(PageInfoBean pageInfo) {
        Intrinsics.checkNotNullParameter(pageInfo, "pageInfo");
        if (pageInfo.isFirstPage()) {
            followRecommId = null;
        }
        // Same request and callbacks as loadRecommend.
        launchRequest(new FollowFeedRequest(this, pageInfo, null), new FeedResultDispatcher(this, 4), new FeedResultDispatcher(this, 5));
    }

    public final void loadLikeFeed(PageInfoBean pageInfo) {
        Intrinsics.checkNotNullParameter(pageInfo, "pageInfo");
        if (pageInfo.isFirstPage()) {
            likeRecommId = null;
        }
        launchRequest(new LikeFeedRequest(this, pageInfo, null), new FeedResultDispatcher(this, 7), new FeedResultDispatcher(this, 8));
    }

    public final void loadCollectFeed(PageInfoBean pageInfo) {
        Intrinsics.checkNotNullParameter(pageInfo, "pageInfo");
        if (pageInfo.isFirstPage()) {
            collectRecommId = null;
        }
        launchRequest(new CollectFeedRequest(this, pageInfo, null), new FeedResultDispatcher(this, 9), new FeedResultDispatcher(this, 10));
    }

    // The feeds and actions the screens call beyond the loaders above.
    public final MutableLiveData<Result<ContentFeedPageData>> discoverFeed = discoverLive;
    /** The recommended authors: loadRecommend posts here through codes 4 and 5. */
    public final MutableLiveData recommendData = followLive;
    public String localRecommId;
    public final MutableLiveData localLive = new MutableLiveData();
    public final MutableLiveData localData = localLive;
    public String followingRecommId;
    public final MutableLiveData followingLive = new MutableLiveData();
    public final MutableLiveData followingData = followingLive;
    /** The plain author info of the author screen, next to the Result-wrapped avatarLive. */
    public final MutableLiveData<AvatarInfoData> avatarInfo = new MutableLiveData<>();

    public final void loadLocal(PageInfoBean pageInfo, int itemWidth) {
        Intrinsics.checkNotNullParameter(pageInfo, "pageInfo");
        if (pageInfo.isFirstPage()) {
            localRecommId = null;
        }
        // The callbacks here are lambdas rather than dispatcher codes; postPage returns the raw
        // recommId, so a page without one sets localRecommId to null.
        launchRequest(new LocalFeedRequest(this, pageInfo, null), data -> {
            localRecommId = postPage((ContentFeedPageData) data, itemWidth, localLive);
            return Unit.INSTANCE;
        }, errorMsg -> postError(errorMsg, localLive));
    }

    /** The content of the followed authors. */
    public final void loadFollowing(PageInfoBean pageInfo) {
        Intrinsics.checkNotNullParameter(pageInfo, "pageInfo");
        if (pageInfo.isFirstPage()) {
            followingRecommId = null;
        }
        launchRequest(new FollowingFeedRequest(this, pageInfo, null), data -> {
            // A width of 0 makes postPage skip processData, so items of the following feed are
            // only tagged.
            followingRecommId = postPage((ContentFeedPageData) data, 0, followingLive);
            return Unit.INSTANCE;
        }, errorMsg -> postError(errorMsg, followingLive));
    }

    /** The recommended authors, the list the following screen shows when it follows no one. */
    public final void loadRecommend(PageInfoBean pageInfo) {
        Intrinsics.checkNotNullParameter(pageInfo, "pageInfo");
        if (pageInfo.isFirstPage()) {
            followRecommId = null;
        }
        launchRequest(new FollowFeedRequest(this, pageInfo, null), new FeedResultDispatcher(this, 4), new FeedResultDispatcher(this, 5));
    }

    /** Author info goes to avatarInfo as it is, and to avatarLive as a Result (codes 11 and 12). */
    public final void loadAvatarInfo(String authorId) {
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        FeedResultDispatcher onSuccess = new FeedResultDispatcher(this, 11);
        // The lambda posts the plain info first and then returns whatever code 11 returns, so
        // avatarInfo and avatarLive both get the same object.
        launchRequest(new AvatarInfoRequest(this, authorId, null), data -> {
            avatarInfo.postValue((AvatarInfoData) data);
            return onSuccess.invoke(data);
        }, new FeedResultDispatcher(this, 12));
    }

    /** The video list of the detail screen, whose items need no sizing. */
    public final void loadHistoryFeed(PageInfoBean pageInfo) {
        // Passes 0 as videoSource to the two-argument overload.
        loadHistoryFeed(pageInfo, 0);
    }

    /** Toggles the like of data at once; the result goes to likeStateLive. */
    public final void like(ContentFeedData data) {
        // Updates the item before the request is sent: liking at count 5 gives 6, and unliking at
        // 0 stays at 0 through Math.max rather than going to -1.
        boolean liked = !data.isLike();
        data.setLike(liked);
        data.setLikeCount(liked ? data.getLikeCount() + 1 : Math.max(0, data.getLikeCount() - 1));
        // The request gets the new state, not the old one, together with the item's recommId.
        FeedActionRequests.requestLike(this, 0L, -1, data.getId(), liked, data.getRecommId());
    }

    public final void follow(String authorId) {
        // follow and unfollow differ only in the boolean passed as FollowResultData's second
        // argument and as requestFollow's fourth.
        FeedActionRequests.requestFollow(this, new FollowResultData(0, true, 0, -1, "", true, 0), authorId, true, "");
    }

    public final void follow(AvatarInfoData info) {
        // Delegates with the author's avatar id.
        follow(info.getAvatarId());
    }

    public final void unfollow(AvatarInfoData info) {
        FeedActionRequests.requestFollow(this, new FollowResultData(0, false, 0, -1, "", true, 0), info.getAvatarId(), false, "");
    }

    /** The coin was clicked: asks for a reward round, or starts the ring of the one held. */
    public final void collectCoins() {
        RewardRoundManager.requestRound("coin_click");
    }

    /** Tags the items with the page's recommId, sizes them to itemWidth (when given) and posts the page; returns the recommId. */
    private static String postPage(ContentFeedPageData data, int itemWidth, MutableLiveData live) {
        // Items get "" when the page has no recommId, but the returned value stays null: a page
        // with recommId null posts items tagged "" and makes the caller store null.
        String recommId = data.getRecommId() == null ? "" : data.getRecommId();
        // A null list is skipped, and the page is still posted.
        if (data.getPageList() != null) {
            for (ContentFeedData item : data.getPageList()) {
                item.setRecommId(recommId);
                // An itemWidth of 0 or below leaves items unprocessed, which loadFollowing relies
                // on.
                if (itemWidth > 0) {
                    ContentFeedDataKt.processData(item, itemWidth);
                }
            }
        }
        live.postValue(ResultValues.box(data));
        return data.getRecommId();
    }

    private static Unit postError(Object errorMsg, MutableLiveData live) {
        // The cast expects the failure callback to hand over a String, as the dispatchers' error
        // branches also expect.
        LiveDataPoster.postError(LiveDataPoster.toError((String) errorMsg), live);
        return Unit.INSTANCE;
    }
}

package app.feed2;

import androidx.lifecycle.MutableLiveData;

import app.result.PageViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.repo.calls.CalendarRepository;

import com.bridevan.zentarex.common.bean.PageInfoBean;

/**
 * Each plain-named field holds the same instance as its ...Live field. Every loader pairs a
 * request with a success and an error callback. Their codes must match the targets listed in
 * FeedResultDispatcher.
 */
public final class FeedViewModel extends PageViewModel {
    public final MutableLiveData authorFeedLive = new MutableLiveData();
    public final MutableLiveData authorFeed = authorFeedLive;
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
    public String firstPageRecommId;
    public final MutableLiveData firstPageLive = new MutableLiveData();
    public final MutableLiveData firstPage = firstPageLive;
    public final MutableLiveData cachedFirstPageLive = new MutableLiveData();
    public final MutableLiveData cachedFirstPage = cachedFirstPageLive;
    public final CalendarRepository eventFlow = new CalendarRepository();

    // Each loader drops its recommendation id when the first page is requested again
    public final void loadAuthorFeed(String authorId, PageInfoBean pageInfo, int videoSource) {
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(pageInfo, "pageInfo");
        // Cleared before launchRequest runs, so a first-page request never starts with the old id
        // still set.
        if (pageInfo.isFirstPage()) {
            authorRecommId = null;
        }
        // FeedPageCallback takes (vm, videoSource, type): 1 selects the author branch. Error code
        // 3 targets authorFeedLive.
        launchRequest(new AuthorFeedRequest(this, authorId, pageInfo, null), new FeedPageCallback(this, videoSource, 1), new FeedResultDispatcher(this, 3));
    }

    public final void loadDiscoverFeed(PageInfoBean pageInfo) {
        Intrinsics.checkNotNullParameter(pageInfo, "pageInfo");
        if (pageInfo.isFirstPage()) {
            discoverRecommId = null;
        }
        // Discover uses codes 0 and 6, so its items go through processCardType and no video source
        // is passed.
        launchRequest(new DiscoverFeedRequest(this, pageInfo, null), new FeedResultDispatcher(this, 0), new FeedResultDispatcher(this, 6));
    }

    public final void loadHistoryFeed(PageInfoBean pageInfo, int videoSource) {
        Intrinsics.checkNotNullParameter(pageInfo, "pageInfo");
        if (pageInfo.isFirstPage()) {
            historyRecommId = null;
        }
        // Type 0 selects the history branch. Error code 2 targets historyLive.
        launchRequest(new HistoryFeedRequest(this, pageInfo, null), new FeedPageCallback(this, videoSource, 0), new FeedResultDispatcher(this, 2));
    }

    public final void loadFollowFeed(PageInfoBean pageInfo) {
        Intrinsics.checkNotNullParameter(pageInfo, "pageInfo");
        if (pageInfo.isFirstPage()) {
            followRecommId = null;
        }
        // Success 4 and error 5 both target followLive.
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
}

/*
 * Holds the callbacks of the video detail screen's feed list, and each one reads the activity's
 * discoverAdapter, binding, player view model, page info and helper fields when invoked. The
 * position callbacks look up the ContentFeedData or view holder at an adapter position and act on
 * it. They toggle follow through the activity's FollowActionHandler, open the share, chat or
 * author screens, refresh the like state, or attach a video holder and start the activity timer.
 * Kind 4 consumes a page load result: it fills the adapter and the player feed list, sets the
 * trailing load state and advances the page. Activity fields that are still null raise
 * UninitializedPropertyAccessException.
 */
package app.detail.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import com.google.android.gms.internal.measurement.W1_2;
*/
import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.common.bean.ContentFeedPageData;
import com.bridevan.zentarex.databinding.ActivityVideoDetailBinding;
import com.bridevan.zentarex.databinding.ItemDiscoverCommonLayoutBinding;
import com.bridevan.zentarex.databinding.ItemDiscoverLayoutBinding;
import com.bridevan.zentarex.ui.chat.ChatActivity;
import com.bridevan.zentarex.ui.trending.AuthorActivity;
import com.bridevan.zentarex.ui.trending.VideoDetailActivity;
import com.bridevan.zentarex.widget.FollowButtonView;

import app.feed.DiscoverVideoViewHolder;
import app.feed.DiscoverFeedAdapter;
import app.feed2.VideoFeedViewModel;
import app.feed3.FollowActionHandler;
import app.speech.AppNavigator;
import app.work.RewardRoundManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.LoadStateAdapter;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import kotlin.Result;
import app.app.ResultValues;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Shared Function1 for the video detail screen; kind picks the branch. Every kind except 4 expects
 * an Integer adapter position, kind 4 expects a Result load result, and a mismatched argument
 * fails with ClassCastException. Kinds outside 0 to 7 run the default branch.
 */
public final class VideoDetailCallback2 implements Function1 {
    /**
     * VideoDetailRunnable builds this callback with kinds 6 and 8.
     */
    public final int kind;
    /**
     * Every branch reads its state from this activity at call time, so the callback sees later
     * changes to the adapter and page info.
     */
    public final VideoDetailActivity activity;

    public VideoDetailCallback2(VideoDetailActivity videoDetailActivity, int kind) {
        this.kind = kind;
        this.activity = videoDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        VideoDetailActivity videoDetailActivity = this.activity;
        // Only kind 4 sets this, and it becomes true only when a full page arrives.
        boolean hasMore = false;
        switch (this.kind) {
            case 0:
                // Kind 0 toggles follow for the item at this position.
                int followPosition = ((Integer) obj).intValue();
                BaseQuickAdapter baseAdapter = videoDetailActivity.discoverAdapter;
                if (baseAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                    throw null;
                }
                // getOrNull returns null for a position outside the list, so a stale position does
                // nothing instead of throwing.
                ContentFeedData contentFeedData = (ContentFeedData) CollectionsKt.getOrNull(baseAdapter.getItems(), followPosition);
                if (contentFeedData != null) {
                    // The follow button comes from the holder only if that row is currently bound.
                    // findViewHolderForAdapterPosition returns null for an unbound position, and
                    // then no request is made.
                    RecyclerView.ViewHolder viewHolder = ((ActivityVideoDetailBinding) videoDetailActivity.getBinding()).contentRlvVideoDetailAct.findViewHolderForAdapterPosition(followPosition);
                    DiscoverVideoViewHolder discoverVideoViewHolder = viewHolder instanceof DiscoverVideoViewHolder ? (DiscoverVideoViewHolder) viewHolder : null;
                    ItemDiscoverLayoutBinding itemDiscoverLayoutBinding;
                    ItemDiscoverCommonLayoutBinding commonLayoutDiscoverItem;
                    FollowButtonView followBtnCommonItem;
                    if (discoverVideoViewHolder != null && (itemDiscoverLayoutBinding = discoverVideoViewHolder.binding) != null
                            && (commonLayoutDiscoverItem = itemDiscoverLayoutBinding.commonLayoutDiscoverItem) != null) {
                        followBtnCommonItem = commonLayoutDiscoverItem.followBtnCommonItem;
                    } else {
                        followBtnCommonItem = null;
                    }
                    if (followBtnCommonItem != null) {
                        // XOR with true negates the flag, so a followed author gets an unfollow
                        // request and the other way round.
                        boolean newFollowing = true ^ contentFeedData.isFollowingAuthor();
                        FollowActionHandler followActionHandler = videoDetailActivity.actionHandler;
                        if (followActionHandler == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("actionHandler");
                            throw null;
                        }
                        // Passes the new state, the old state and the button, plus two callbacks
                        // built with kind 3 so that each takes its default branch.
                        // FollowResultCallback2 holds newFollowing, and FollowAuthorCallback
                        // copies the flag from the result. The remaining arguments are passed as
                        // given.
                        FollowActionHandler.follow$default(followActionHandler, contentFeedData.getAuthorId(), newFollowing, contentFeedData.isFollowingAuthor(), 0, followBtnCommonItem, contentFeedData.getRecommId(), 0, new FollowResultCallback2(contentFeedData, newFollowing, 3), new FollowAuthorCallback(contentFeedData, 3), null, 576);
                    }
                }
                return unit;
            case 1:
                // Kind 1 shares the item at this position and ignores positions outside the list.
                int sharePosition = ((Integer) obj).intValue();
                BaseQuickAdapter baseAdapter2 = videoDetailActivity.discoverAdapter;
                if (baseAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                    throw null;
                }
                ContentFeedData contentFeedData2 = (ContentFeedData) CollectionsKt.getOrNull(baseAdapter2.getItems(), sharePosition);
                if (contentFeedData2 != null) {
                    // The numeric id is turned into a string, and the activity's moduleId goes
                    // along with the item's URL, title and recommendation id.
                    AppNavigator.startShareActivity(videoDetailActivity, contentFeedData2.getFrontendUrl(), contentFeedData2.getTitle(), String.valueOf(contentFeedData2.getId()), contentFeedData2.getRecommId(), videoDetailActivity.moduleId, 32);
                }
                return unit;
            case 2:
                ((Integer) obj).intValue();
                int chatDefaultValue = VideoDetailActivity.DEFAULT_VALUE;
                Intent chatIntent = new Intent(videoDetailActivity, ChatActivity.class);
                Bundle chatBundle = new Bundle();
                chatBundle.putString("agent_key", "video_agent");
                chatIntent.putExtras(chatBundle);
                videoDetailActivity.startActivity(chatIntent);
                return unit;
            case 3:
                // Kind 3 activates the row at this position only if it is bound as a
                // DiscoverVideoViewHolder; other holders or unbound positions do nothing.
                int attachPosition = ((Integer) obj).intValue();
                int attachDefaultValue = VideoDetailActivity.DEFAULT_VALUE;
                RecyclerView.ViewHolder viewHolder2 = ((ActivityVideoDetailBinding) videoDetailActivity.getBinding()).contentRlvVideoDetailAct.findViewHolderForAdapterPosition(attachPosition);
                if (viewHolder2 instanceof DiscoverVideoViewHolder) {
                    DiscoverFeedAdapter discoverFeedAdapter = videoDetailActivity.discoverAdapter;
                    if (discoverFeedAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                        throw null;
                    }
                    // Does the same attach and timer start as kind 6 and the default branch, and
                    // also hooks the activity's progress ticker to the player.
                    discoverFeedAdapter.onHolderAttached(viewHolder2);
                    videoDetailActivity.startTimer();
                    // With no player yet, the holder is still attached and the timer started, and
                    // only the listener registration is skipped.
                    ExoPlayer player = videoDetailActivity.getPlayerViewModel().getPlayer();
                    if (player != null) {
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                        x1.v_2 playerImpl = (x1.v_2) player;
*/
                        ChangeCallbackDispatcher changeCallbackDispatcher = videoDetailActivity.progressTicker;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                        playerImpl.u(changeCallbackDispatcher);
*/
                        player.addListener(changeCallbackDispatcher);
                    }
                }
                return unit;
            case 4:
                // Kind 4 handles a page load result. The swipe-refresh spinner is stopped first,
                // so it ends on both success and failure.
                Result result = (Result) obj;
                int loadDefaultValue = VideoDetailActivity.DEFAULT_VALUE;
                ((ActivityVideoDetailBinding) videoDetailActivity.getBinding()).swipeRefreshVideoDetailAct.setRefreshing(false);
                Intrinsics.checkNotNull(result);
                // This value is checked twice, independently: the success branch runs for any
                // value that is not a Result.Failure, and the failure branch runs whenever
                // exceptionOf reports an exception.
                Object resultValue = ResultValues.unbox(result);
                // Any value that is not a Result.Failure is treated as ContentFeedPageData; a different
                // type throws ClassCastException.
                if (!(resultValue instanceof Result.Failure)) {
                    List pageList = ((ContentFeedPageData) resultValue).getPageList();
                    // A null page list is treated as empty.
                    if (pageList == null) {
                        pageList = EmptyList.INSTANCE;
                    }
                    // An empty first page leaves only the opening item: the adapter and the player
                    // feed list both hold just contentData. A kind-0 VideoDetailRunnable is then
                    // posted 100 ms later to attach the visible video. Without contentData, the
                    // list is left as it is.
                    if (pageList.isEmpty() && videoDetailActivity.getPageInfo().isFirstPage()) {
                        ContentFeedData contentFeedData3 = videoDetailActivity.contentData;
                        if (contentFeedData3 != null) {
                            BaseQuickAdapter baseAdapter3 = videoDetailActivity.discoverAdapter;
                            if (baseAdapter3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                                throw null;
                            }
                            baseAdapter3.submitList(CollectionsKt.listOf(contentFeedData3));
                            videoDetailActivity.getPlayerViewModel().setFeedList(CollectionsKt.listOf(contentFeedData3));
                            ((ActivityVideoDetailBinding) videoDetailActivity.getBinding()).contentRlvVideoDetailAct.postDelayed(new VideoDetailRunnable(videoDetailActivity, 0), 100L);
                        }
                        com.chad.library.adapter4.QuickAdapterHelper quickAdapterHelper = videoDetailActivity.quickAdapterHelper;
                        if (quickAdapterHelper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mQuickAdapterHelper");
                            throw null;
                        }
                        // NotLoading(true) marks pagination as finished, so the trailing adapter
                        // requests no further page. The page counter is not advanced here.
                        LoadState.NotLoading loadState = new LoadState.NotLoading(true);
                        LoadStateAdapter trailingLoadStateAdapter = (TrailingLoadStateAdapter) quickAdapterHelper.getTrailingLoadStateAdapter();
                        if (trailingLoadStateAdapter != null) {
                            trailingLoadStateAdapter.setLoadState(loadState);
                        }
                    } else {
                        // A first page replaces the whole list: contentData goes first when
                        // present, followed by the loaded items.
                        if (videoDetailActivity.getPageInfo().isFirstPage()) {
                            ArrayList arrayList = new ArrayList();
                            ContentFeedData contentFeedData4 = videoDetailActivity.contentData;
                            if (contentFeedData4 != null) {
                                arrayList.add(contentFeedData4);
                            }
                            arrayList.addAll(pageList);
                            BaseQuickAdapter baseAdapter4 = videoDetailActivity.discoverAdapter;
                            if (baseAdapter4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                                throw null;
                            }
                            baseAdapter4.submitList(arrayList);
                            if (!arrayList.isEmpty()) {
                                // The first entry is reported to
                                // RewardRoundManager.onContentChanged. That entry is the opening
                                // item whenever contentData exists.
                                RewardRoundManager.onContentChanged((ContentFeedData) arrayList.get(0));
                            }
                            videoDetailActivity.getPlayerViewModel().setFeedList(arrayList);
                        } else {
                            // Later pages are appended, and the player receives a copy of the
                            // adapter's full list rather than only the new page, so both keep the
                            // same order.
                            BaseQuickAdapter baseAdapter5 = videoDetailActivity.discoverAdapter;
                            if (baseAdapter5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                                throw null;
                            }
                            baseAdapter5.addAll(pageList);
                            VideoFeedViewModel playerViewModel = videoDetailActivity.getPlayerViewModel();
                            BaseQuickAdapter baseAdapter6 = videoDetailActivity.discoverAdapter;
                            if (baseAdapter6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                                throw null;
                            }
                            playerViewModel.setFeedList(CollectionsKt.toList(baseAdapter6.getItems()));
                        }
                        // A page of full size implies that more may follow. With a page size of
                        // 10, 10 items set hasMore, while 7 items end pagination.
                        if (pageList.size() >= videoDetailActivity.getPageInfo().getPageSize()) {
                            hasMore = true;
                        }
                        com.chad.library.adapter4.QuickAdapterHelper quickAdapterHelper2 = videoDetailActivity.quickAdapterHelper;
                        if (quickAdapterHelper2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mQuickAdapterHelper");
                            throw null;
                        }
                        // The end-of-list flag is the inverse of hasMore.
                        LoadState.NotLoading loadState2 = new LoadState.NotLoading(!hasMore);
                        LoadStateAdapter trailingLoadStateAdapter2 = (TrailingLoadStateAdapter) quickAdapterHelper2.getTrailingLoadStateAdapter();
                        if (trailingLoadStateAdapter2 != null) {
                            trailingLoadStateAdapter2.setLoadState(loadState2);
                        }
                        // On a first page, any pending progressRunnable is removed from the
                        // RecyclerView and cleared, so it cannot fire against the new list. A
                        // GlobalLayoutDispatcher of kind 1 is then added to the RecyclerView's
                        // view tree observer.
                        if (videoDetailActivity.getPageInfo().isFirstPage()) {
                            VideoDetailRunnable videoDetailRunnable = videoDetailActivity.progressRunnable;
                            if (videoDetailRunnable != null) {
                                ActivityVideoDetailBinding activityVideoDetailBinding = (ActivityVideoDetailBinding) videoDetailActivity.getBinding();
                                activityVideoDetailBinding.contentRlvVideoDetailAct.removeCallbacks(videoDetailRunnable);
                                videoDetailActivity.progressRunnable = null;
                            }
                            ((ActivityVideoDetailBinding) videoDetailActivity.getBinding()).contentRlvVideoDetailAct.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(1, videoDetailActivity));
                        }
                        // The page advances only after the isFirstPage checks above, so those
                        // checks still see the page just loaded. A short page leaves the counter
                        // where it is.
                        if (hasMore) {
                            videoDetailActivity.getPageInfo().nextPage();
                        }
                    }
                }
                // On failure, a first page falls back to showing only contentData, pagination is
                // marked finished, and the lazily created view is set as the adapter's state view.
                // Later pages keep their items.
                if (ResultValues.exceptionOf(resultValue) != null) {
                    if (videoDetailActivity.getPageInfo().isFirstPage()) {
                        ContentFeedData contentFeedData5 = videoDetailActivity.contentData;
                        if (contentFeedData5 != null) {
                            BaseQuickAdapter baseAdapter7 = videoDetailActivity.discoverAdapter;
                            if (baseAdapter7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                                throw null;
                            }
                            baseAdapter7.submitList(CollectionsKt.listOf(contentFeedData5));
                            videoDetailActivity.getPlayerViewModel().setFeedList(CollectionsKt.listOf(contentFeedData5));
                        }
                    }
                    com.chad.library.adapter4.QuickAdapterHelper quickAdapterHelper3 = videoDetailActivity.quickAdapterHelper;
                    if (quickAdapterHelper3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mQuickAdapterHelper");
                        throw null;
                    }
                    LoadState.NotLoading loadState3 = new LoadState.NotLoading(true);
                    LoadStateAdapter trailingLoadStateAdapter3 = (TrailingLoadStateAdapter) quickAdapterHelper3.getTrailingLoadStateAdapter();
                    if (trailingLoadStateAdapter3 != null) {
                        trailingLoadStateAdapter3.setLoadState(loadState3);
                    }
                    BaseQuickAdapter baseAdapter8 = videoDetailActivity.discoverAdapter;
                    if (baseAdapter8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                        throw null;
                    }
                    // dataLazy's value is cast to View, so it must produce a View or the cast
                    // throws.
                    Object emptyView = videoDetailActivity.dataLazy.getValue();
                    Intrinsics.checkNotNullExpressionValue(emptyView, "getValue(...)");
                    baseAdapter8.setStateView((View) emptyView);
                }
                return unit;
            case 5:
                // Kind 5 lets the adapter refresh the like state of this row inside the
                // RecyclerView.
                int likePosition = ((Integer) obj).intValue();
                DiscoverFeedAdapter discoverFeedAdapter2 = videoDetailActivity.discoverAdapter;
                if (discoverFeedAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                    throw null;
                }
                RecyclerView recyclerView = ((ActivityVideoDetailBinding) videoDetailActivity.getBinding()).contentRlvVideoDetailAct;
                discoverFeedAdapter2.updateLikeState(recyclerView, likePosition);
                return unit;
            case 6:
                // Kind 6, used by a kind-0 VideoDetailRunnable, attaches the row at this position
                // if it is a video holder and starts the timer. It does not register the player
                // listener.
                int scrollPosition = ((Integer) obj).intValue();
                int scrollDefaultValue = VideoDetailActivity.DEFAULT_VALUE;
                RecyclerView.ViewHolder viewHolder3 = ((ActivityVideoDetailBinding) videoDetailActivity.getBinding()).contentRlvVideoDetailAct.findViewHolderForAdapterPosition(scrollPosition);
                if (viewHolder3 instanceof DiscoverVideoViewHolder) {
                    DiscoverFeedAdapter discoverFeedAdapter3 = videoDetailActivity.discoverAdapter;
                    if (discoverFeedAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                        throw null;
                    }
                    discoverFeedAdapter3.onHolderAttached(viewHolder3);
                    videoDetailActivity.startTimer();
                }
                return unit;
            case 7:
                // Kind 7 opens AuthorActivity with the whole ContentFeedData parcelled under
                // "intent_local_data", and ignores positions outside the list.
                int authorPosition = ((Integer) obj).intValue();
                BaseQuickAdapter baseAdapter9 = videoDetailActivity.discoverAdapter;
                if (baseAdapter9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                    throw null;
                }
                ContentFeedData contentFeedData6 = (ContentFeedData) CollectionsKt.getOrNull(baseAdapter9.getItems(), authorPosition);
                if (contentFeedData6 != null) {
                    Intent authorIntent = new Intent(videoDetailActivity, AuthorActivity.class);
                    Bundle authorBundle = new Bundle();
                    authorBundle.putParcelable("intent_local_data", contentFeedData6);
                    authorIntent.putExtras(authorBundle);
                    videoDetailActivity.startActivity(authorIntent);
                }
                return unit;
            default:
                // Reached by kind 8 from VideoDetailRunnable, and by any other unhandled kind; it
                // behaves like kind 6.
                int visiblePosition = ((Integer) obj).intValue();
                int visibleDefaultValue = VideoDetailActivity.DEFAULT_VALUE;
                RecyclerView.ViewHolder viewHolder4 = ((ActivityVideoDetailBinding) videoDetailActivity.getBinding()).contentRlvVideoDetailAct.findViewHolderForAdapterPosition(visiblePosition);
                if (viewHolder4 instanceof DiscoverVideoViewHolder) {
                    DiscoverFeedAdapter discoverFeedAdapter4 = videoDetailActivity.discoverAdapter;
                    if (discoverFeedAdapter4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                        throw null;
                    }
                    discoverFeedAdapter4.onHolderAttached(viewHolder4);
                    videoDetailActivity.startTimer();
                }
                return unit;
        }
    }
}

package app.feed3;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.feed2.FeedViewModel;
import app.media.session.ToastUtil;

import com.bridevan.zentarex.common.bean.ActionType;
import com.bridevan.zentarex.common.bean.ContentActionResult;
import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.common.bean.FollowResultData;
import com.bridevan.zentarex.widget.FollowButtonView;
import com.bridevan.zentarex.widget.ToggleActionView;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Likes, favorites and follows of the feed screens. Each action updates the item at once, keeps
 * its previous state in pendingResults under a fresh request id, and sends the request through
 * the view model; the matching result from likeStateLive, collectStateLive or followStateLive
 * either confirms it or rolls it back. Static forms keep the call shape the screens use; the mask
 * of the follow forms only marks the arguments the caller left at their defaults.
 */
public final class FollowActionHandler {
    public final FeedViewModel viewModel;
    public final LifecycleOwner owner;
    public final Map<Long, Object> pendingResults = new LinkedHashMap<>();
    private long nextRequestId = 1;

    public FollowActionHandler(FeedViewModel viewModel, LifecycleOwner owner) {
        this.viewModel = viewModel;
        this.owner = owner;
    }

    private long newRequestId() {
        return nextRequestId++;
    }

    /** Observes until the entry of requestId has left pendingResults. */
    private void observeUntilDone(LiveData<Object> live, long requestId, Function1<Object, Object> callback) {
        live.observe(owner, new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                if (value != null) {
                    callback.invoke(value);
                }
                if (!pendingResults.containsKey(requestId)) {
                    live.removeObserver(this);
                }
            }
        });
    }

    /**
     * Toggles the like of data; callback gets the position once now and again on a rollback. moduleId
     * is the screen's tracking module, reported with the action once it succeeds.
     */
    @SuppressWarnings("unchecked")
    public static void like(FollowActionHandler handler, int position, ContentFeedData data, int moduleId, Function1 callback) {
        boolean previous = data.isLike();
        int previousCount = data.getLikeCount();
        boolean liked = !previous;
        data.setLike(liked);
        data.setLikeCount(liked ? previousCount + 1 : Math.max(0, previousCount - 1));
        callback.invoke(position);
        long requestId = handler.newRequestId();
        handler.pendingResults.put(requestId, new ContentActionResult(requestId, ActionType.LIKE, data.getId(), previous, previousCount, false, "", ""));
        handler.observeUntilDone(handler.viewModel.likeStateLive, requestId,
                new LikeResultCallback(requestId, handler, data, moduleId, callback, position));
        FeedActionRequests.requestLike(handler.viewModel, requestId, position, data.getId(), liked, data.getRecommId());
    }

    public static void like$default(FollowActionHandler handler, int position, ContentFeedData data, int moduleId, Function1 callback) {
        like(handler, position, data, moduleId, callback);
    }

    /** The like toggle of a list row. */
    public static void handle(FollowActionHandler handler, int position, ContentFeedData data, int moduleId, Function1 callback) {
        like(handler, position, data, moduleId, callback);
    }

    public static void handleItemAction(FollowActionHandler handler, int position, ContentFeedData data, int moduleId, Function1 callback) {
        like(handler, position, data, moduleId, callback);
    }

    /** Toggles the favorite of data; the view has already toggled itself and is rolled back on failure. */
    @SuppressWarnings("unchecked")
    public static void collect(FollowActionHandler handler, ContentFeedData data, ToggleActionView view, int moduleId) {
        boolean previous = data.isFavorite();
        int previousCount = data.getFavoriteCount();
        boolean favorite = !previous;
        data.setFavorite(favorite);
        data.setFavoriteCount(favorite ? previousCount + 1 : Math.max(0, previousCount - 1));
        long requestId = handler.newRequestId();
        handler.pendingResults.put(requestId, new ContentActionResult(requestId, ActionType.COLLECTION, data.getId(), previous, previousCount, false, "", ""));
        handler.observeUntilDone(handler.viewModel.collectStateLive, requestId,
                new FavoriteResultCallback(requestId, handler, data, moduleId, view));
        FeedActionRequests.requestFavorite(handler.viewModel, requestId, 0, data.getId(), favorite, data.getRecommId());
    }

    public static void collect$default(FollowActionHandler handler, ContentFeedData data, ToggleActionView view, int moduleId) {
        collect(handler, data, view, moduleId);
    }

    /**
     * Follows (follow true) or unfollows authorId. onCount gets the new follower count at once and
     * the old one back on failure; onSuccess gets the server's result, onFailure the request with
     * the previous state, after the button is set back.
     */
    @SuppressWarnings("unchecked")
    public static void follow(FollowActionHandler handler, String authorId, boolean follow, boolean isFollowing, int followerCount,
                              FollowButtonView view, String recommId, int position, Function1 onSuccess, Function1 onFailure,
                              Function1 onCount, int mask) {
        if (onCount != null) {
            onCount.invoke(follow ? followerCount + 1 : Math.max(0, followerCount - 1));
        }
        long requestId = handler.newRequestId();
        FollowResultData request = new FollowResultData(followerCount, isFollowing, 0, position, "", true, (int) requestId);
        handler.pendingResults.put(requestId, request);
        handler.observeUntilDone(handler.viewModel.followStateLive, requestId, value -> {
            FollowResultData result = (FollowResultData) value;
            if (result.getRequestId() != (int) requestId || handler.pendingResults.remove(requestId) == null) {
                return kotlin.Unit.INSTANCE;
            }
            if (result.isSuccess()) {
                if (onSuccess != null) {
                    onSuccess.invoke(result);
                }
            } else {
                if (view != null) {
                    view.setCheckedSilently(isFollowing);
                }
                if (onCount != null) {
                    onCount.invoke(followerCount);
                }
                if (onFailure != null) {
                    onFailure.invoke(result);
                }
                ToastUtil.show(result.getMsg());
            }
            return kotlin.Unit.INSTANCE;
        });
        FeedActionRequests.requestFollow(handler.viewModel, request, authorId, follow, recommId == null ? "" : recommId);
    }

    public static void follow$default(FollowActionHandler handler, String authorId, boolean follow, boolean isFollowing, int followerCount,
                                      FollowButtonView view, String recommId, int position, Function1 onSuccess, Function1 onFailure,
                                      Function1 onCount, int mask) {
        follow(handler, authorId, follow, isFollowing, followerCount, view, recommId, position, onSuccess, onFailure, onCount, mask);
    }

    public static void toggleFollow(FollowActionHandler handler, String authorId, boolean follow, boolean isFollowing, int followerCount,
                                    FollowButtonView view, String recommId, int position, Function1 onSuccess, Function1 onFailure,
                                    Function1 onCount, int mask) {
        follow(handler, authorId, follow, isFollowing, followerCount, view, recommId, position, onSuccess, onFailure, onCount, mask);
    }
}

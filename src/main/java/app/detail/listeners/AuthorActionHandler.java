package app.detail.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.feed3.FollowActionHandler;
import app.hooks.CallbackHandler;
import app.speech.AppNavigator;
import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.ui.search.SearchActivity;
import com.bridevan.zentarex.ui.trending.AuthorActivity;
import com.bridevan.zentarex.ui.trending.FollowAndFansListActivity;
import com.bridevan.zentarex.widget.FollowButtonView;
import com.chad.library.adapter4.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * The type picks the click action: 0 toggles follow, 1 and 2 open the follow/fans list on tab 0 or
 * 1, 3 shows the number popup, and any other value opens search.
 */
public final class AuthorActionHandler implements com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener {
    public final int type;
    public final AuthorActivity activity;

    public AuthorActionHandler(AuthorActivity authorActivity, int type) {
        this.type = type;
        this.activity = authorActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseAdapter, View view, int i) {
        String str = "";
        AuthorActivity authorActivity = this.activity;
        switch (this.type) {
            case 0: {
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                int stable = AuthorActivity.$stable;
*/
                Intrinsics.checkNotNullParameter(baseAdapter, "<unused var>");
                FollowButtonView followButtonView;
                // Clicks on any view other than a FollowButtonView are ignored.
                if (view instanceof FollowButtonView) {
                    followButtonView = (FollowButtonView) view;
                } else {
                    followButtonView = null;
                }
                if (followButtonView != null) {
                    FollowActionHandler followActionHandler = authorActivity.actionHandler;
                    if (followActionHandler != null) {
                        String avatarId = authorActivity.avatarInfo.getAvatarId();
                        // follow requests the opposite of the current state. The current state and
                        // count are passed along too, and AuthorStateCallback types 3 and 4
                        // receive the outcome.
                        boolean follow = !authorActivity.avatarInfo.isFollowing();
                        boolean isFollowing = authorActivity.avatarInfo.isFollowing();
                        int followerCount = authorActivity.avatarInfo.getFollowerCount();
                        ContentFeedData contentFeedData = authorActivity.contentFeedData;
                        if (contentFeedData != null) {
                            String recommId = contentFeedData.getRecommId();
                            // The recommendation id falls back to an empty string when there is no
                            // feed data or the feed has no id.
                            if (recommId != null) {
                                str = recommId;
                            }
                        }
                        FollowActionHandler.follow(followActionHandler, avatarId, follow, isFollowing, followerCount, followButtonView, str, 0, new CallbackHandler(4), new AuthorStateCallback(authorActivity, 3), new AuthorStateCallback(authorActivity, 4), 64);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("actionHandler");
                        throw null;
                    }
                }
                break;
            }
            case 1: {
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                int stable = AuthorActivity.$stable;
*/
                Intrinsics.checkNotNullParameter(baseAdapter, "<unused var>");
                ContentFeedData contentFeedData = authorActivity.contentFeedData;
                // Author id and name fall back to empty strings when the activity has no feed
                // data, so the list screen always receives both extras.
                if (contentFeedData == null || (str = contentFeedData.getAuthorId()) == null) {
                    str = "";
                }
                ContentFeedData feedData = authorActivity.contentFeedData;
                String authorName = feedData != null ? feedData.getAuthorName() : null;
                if (authorName == null) {
                    authorName = "";
                }
                Intent intent = new Intent(authorActivity, FollowAndFansListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("intent_follow_fans_list_act_type", 1);
                bundle.putInt("intent_tab_index", 0);
                bundle.putString("intent_author_id", str);
                bundle.putString("intent_author_name", authorName);
                intent.putExtras(bundle);
                authorActivity.startActivity(intent);
                break;
            }
            case 2: {
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                int stable = AuthorActivity.$stable;
*/
                Intrinsics.checkNotNullParameter(baseAdapter, "<unused var>");
                ContentFeedData contentFeedData = authorActivity.contentFeedData;
                if (contentFeedData == null || (str = contentFeedData.getAuthorId()) == null) {
                    str = "";
                }
                ContentFeedData feedData = authorActivity.contentFeedData;
                String authorName = feedData != null ? feedData.getAuthorName() : null;
                if (authorName == null) {
                    authorName = "";
                }
                Intent intent = new Intent(authorActivity, FollowAndFansListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("intent_follow_fans_list_act_type", 1);
                // Same extras as type 1 except the tab index.
                bundle.putInt("intent_tab_index", 1);
                bundle.putString("intent_author_id", str);
                bundle.putString("intent_author_name", authorName);
                intent.putExtras(bundle);
                authorActivity.startActivity(intent);
                break;
            }
            case 3: {
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                int stable = AuthorActivity.$stable;
*/
                Intrinsics.checkNotNullParameter(baseAdapter, "<unused var>");
                // The counts are read from avatarInfo at click time.
                AppNavigator.showNumberPopup(authorActivity, authorActivity.avatarInfo.getReceivedLikeCount(), authorActivity.avatarInfo.getReceivedFavoriteCount());
                break;
            }
            default: {
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                int stable = AuthorActivity.$stable;
*/
                Intrinsics.checkNotNullParameter(baseAdapter, "<unused var>");
                authorActivity.startActivity(new Intent(authorActivity, SearchActivity.class));
                break;
            }
        }
    }
}

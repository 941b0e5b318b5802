/*
 * Function1 run with a FollowResultData after a follow request. It sets the captured
 * ContentFeedData's following flag to the value chosen when the callback was built, not to a value
 * read from the result. VideoDetailCallback2 pairs it with FollowAuthorCallback in one follow
 * request and passes the toggled state here. The result object is only null-checked, and every
 * kind performs the same update.
 */
package app.detail.listeners;

import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.common.bean.FollowResultData;
import com.bridevan.zentarex.ui.trending.ArticleDetailActivity;
import com.bridevan.zentarex.ui.trending.AudioDetailActivity;
import com.bridevan.zentarex.ui.trending.VideoDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FollowResultCallback2 implements Function1 {
    public final int kind;
    /**
     * The intended following state, fixed at construction. invoke writes it whatever the result
     * object contains.
     */
    public final boolean following;
    public final ContentFeedData data;

    public FollowResultCallback2(ContentFeedData contentFeedData, boolean following, int kind) {
        this.kind = kind;
        this.data = contentFeedData;
        this.following = following;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean following = this.following;
        ContentFeedData contentFeedData = this.data;
        int kind = this.kind;
        // The cast is the only type check. A null argument is rejected below with a
        // NullPointerException from checkNotNullParameter.
        FollowResultData result = (FollowResultData) obj;
        switch (kind) {
            case 0:
                int articleModuleId = ArticleDetailActivity.DEFAULT_MODULE_ID;
                Intrinsics.checkNotNullParameter(result, "result");
                // Writes the stored flag rather than result.getFollowing(), so the item reflects
                // the requested state.
                contentFeedData.setFollowingAuthor(following);
                break;
            case 1:
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                int audioModuleId = AudioDetailActivity.DEFAULT_MODULE_ID;
*/
                Intrinsics.checkNotNullParameter(result, "result");
                contentFeedData.setFollowingAuthor(following);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(result, "result");
                contentFeedData.setFollowingAuthor(following);
                break;
            // VideoDetailCallback2 builds this callback with kind 3, which lands here.
            default:
                int videoDefaultValue = VideoDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(result, "it");
                contentFeedData.setFollowingAuthor(following);
                break;
        }
        return unit;
    }
}

/*
 * Function1 run with a FollowResultData after a follow request, which copies the result's
 * following flag onto the captured ContentFeedData. The kind field only changes the label used by
 * the null check: every branch calls setFollowingAuthor with result.getFollowing() and returns
 * Unit. VideoDetailCallback2 builds this callback with kind 3, so that kind reaches the default
 * branch.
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

public final class FollowAuthorCallback implements Function1 {
    public final int kind;
    public final ContentFeedData data;

    public FollowAuthorCallback(ContentFeedData contentFeedData, int kind) {
        this.kind = kind;
        this.data = contentFeedData;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ContentFeedData contentFeedData = this.data;
        int kind = this.kind;
        // Any other argument type fails this cast with ClassCastException. A null argument passes
        // the cast and is then rejected by checkNotNullParameter with a NullPointerException.
        FollowResultData result = (FollowResultData) obj;
        switch (kind) {
            case 0:
                int articleModuleId = ArticleDetailActivity.DEFAULT_MODULE_ID;
                Intrinsics.checkNotNullParameter(result, "result");
                // The stored flag comes from the result, so the data matches what the request
                // actually returned, not what was asked for.
                contentFeedData.setFollowingAuthor(result.getFollowing());
                break;
            case 1:
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                int audioModuleId = AudioDetailActivity.DEFAULT_MODULE_ID;
*/
                Intrinsics.checkNotNullParameter(result, "result");
                contentFeedData.setFollowingAuthor(result.getFollowing());
                break;
            case 2:
                Intrinsics.checkNotNullParameter(result, "result");
                contentFeedData.setFollowingAuthor(result.getFollowing());
                break;
            // Reached for kind 3 and for any value other than 0, 1 or 2.
            default:
                int videoDefaultValue = VideoDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(result, "it");
                contentFeedData.setFollowingAuthor(result.getFollowing());
                break;
        }
        return unit;
    }
}

/*
 * Resyncs a like toggle with a feed item; ActionClickHandler passes it as the callback to
 * FollowActionHandler.like. The Integer argument is only unboxed. Both kinds set the toggle's
 * selected state from the item's like flag and, when the view shows a count, set its like count.
 */
package app.detail.listeners;

import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.ui.trending.ArticleDetailActivity;
import com.bridevan.zentarex.ui.trending.AudioDetailActivity;
import com.bridevan.zentarex.widget.ToggleActionView;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ToggleStateUpdater implements Function1 {

    public final int kind;
    public final ContentFeedData data;
    public final ToggleActionView view;

    public ToggleStateUpdater(ToggleActionView toggleActionView, ContentFeedData contentFeedData, int i) {
        this.kind = i;
        this.view = toggleActionView;
        this.data = contentFeedData;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ToggleActionView view = this.view;
        ContentFeedData data = this.data;
        switch (this.kind) {
            case 0:
                ((Integer) obj).intValue();
                int i = ArticleDetailActivity.DEFAULT_MODULE_ID;
                // The item is read at call time, so the toggle reflects whatever like state the
                // handler has left on that same object.
                view.setSelectedSilently(data.isLike());
                if (view.showCount) {
                    view.setCount(data.getLikeCount());
                }
                return unit;
            default:
                ((Integer) obj).intValue();
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                int i2 = AudioDetailActivity.DEFAULT_MODULE_ID;
*/
                view.setSelectedSilently(data.isLike());
                if (view.showCount) {
                    view.setCount(data.getLikeCount());
                }
                return unit;
        }
    }
}

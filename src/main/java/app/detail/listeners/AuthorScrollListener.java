package app.detail.listeners;

import androidx.recyclerview.widget.RecyclerView;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import androidx.recyclerview.widget.T_2;
*/

import app.hooks.CommonUtils;
import com.bridevan.zentarex.databinding.ActivityAuthorBinding;
import com.bridevan.zentarex.ui.trending.AuthorActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Type 1 reacts to scroll offsets and type 0 to scroll state changes; each callback ignores the
 * other type.
 */
public final class AuthorScrollListener extends RecyclerView.OnScrollListener {
    public final int type;
    public final AuthorActivity activity;

    public AuthorScrollListener(AuthorActivity authorActivity, int type) {
        this.type = type;
        this.activity = authorActivity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int mode = this.type;
        AuthorActivity authorActivity = this.activity;
        switch (mode) {
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                int stable = AuthorActivity.$stable;
*/
                // true while the list is scrolled less than the header height
                boolean z = ((ActivityAuthorBinding) authorActivity.getBinding()).contentRlvAuthorAct.computeVerticalScrollOffset() < authorActivity.headerHeight;
                // The action bar style changes only when the flag crosses the header edge. With a
                // header height of 600, offsets up to 599 give true and 600 gives false.
                if (z != authorActivity.firstLoad) {
                    authorActivity.firstLoad = z;
                    authorActivity.setActionBarStyle(z);
                    break;
                }
                break;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int mode = this.type;
        AuthorActivity authorActivity = this.activity;
        switch (mode) {
            case 0:
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so visible items are reported once
                // the list stops, not during the scroll.
                if (newState == 0) {
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                    int stable = AuthorActivity.$stable;
*/
                    RecyclerView contentList = ((ActivityAuthorBinding) authorActivity.getBinding()).contentRlvAuthorAct;
                    Intrinsics.checkNotNullExpressionValue(contentList, "contentRlvAuthorAct");
                    CommonUtils.reportVisibleRecommendations(contentList, authorActivity);
                }
                break;
        }
    }
}

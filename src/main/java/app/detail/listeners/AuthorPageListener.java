package app.detail.listeners;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.hooks.CommonUtils;
import app.speech.AppNavigator;
import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.databinding.ActivityAuthorBinding;
import com.bridevan.zentarex.ui.trending.AuthorActivity;
import zentarex.util.SideSheetHelper;
import com.chad.library.adapter4.BaseQuickAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles window insets, pull-to-refresh and item clicks for AuthorActivity.
 */
public final class AuthorPageListener implements androidx.core.view.OnApplyWindowInsetsListener, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener {
    public final AuthorActivity activity;

    public AuthorPageListener(AuthorActivity authorActivity) {
        this.activity = authorActivity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        ViewGroup.MarginLayoutParams params;
        AuthorActivity authorActivity = this.activity;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
        int stable = AuthorActivity.$stable;
*/
        Intrinsics.checkNotNullParameter(view, "v");
        androidx.core.graphics.Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            params = (ConstraintLayout.LayoutParams) layoutParams;
        } else {
            params = null;
        }
        // The top inset becomes the view's top margin, and pageIndex adds
        // SideSheetHelper.dpToPx(59) to it. For example, a 100 px inset with a 177 px result gives
        // 277. AuthorStateCallback uses pageIndex as the header's top margin.
        int top = insets.top;
        if (params != null) {
            params.topMargin = top;
        }
        view.setLayoutParams(params);
        authorActivity.pageIndex = top + SideSheetHelper.dpToPx(59.0f, authorActivity);
        ((ActivityAuthorBinding) authorActivity.getBinding()).contentRlvAuthorAct.setPadding(0, 0, 0, insets.bottom);
        // The bottom inset goes to the list's bottom padding, and the insets are returned
        // unchanged instead of being consumed.
        return windowInsets;
    }

    @Override
    public void onRefresh() {
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
        int stable = AuthorActivity.$stable;
*/
        this.activity.refreshFeed();
    }

    @Override
    public void onClick(BaseQuickAdapter baseAdapter, View view, int i) {
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
        int stable = AuthorActivity.$stable;
*/
        Intrinsics.checkNotNullParameter(baseAdapter, "<unused var>");
        AuthorActivity authorActivity = this.activity;
        BaseQuickAdapter adapter = authorActivity.mAdapter;
        if (adapter != null) {
            ContentFeedData contentFeedData = (ContentFeedData) CollectionsKt.getOrNull(adapter.getItems(), i);
            // A null lookup opens nothing, but the click is reported either way.
            if (contentFeedData != null) {
                AppNavigator.openContentFeed(authorActivity, contentFeedData, 5);
            }
            CommonUtils.reportClickEvent(view);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }
}

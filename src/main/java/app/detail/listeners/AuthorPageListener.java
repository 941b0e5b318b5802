package app.detail.listeners;

import C0.D0_2;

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
public final class AuthorPageListener implements C0.q_2, androidx.swiperefreshlayout.widget.j_2, I3.g_2 {
    public final AuthorActivity activity;

    public AuthorPageListener(AuthorActivity authorActivity) {
        this.activity = authorActivity;
    }

    @Override
    public D0_2 y0(View view, D0_2 windowInsets) {
        ViewGroup.MarginLayoutParams params;
        AuthorActivity authorActivity = this.activity;
        int stable = AuthorActivity.$stable;
        Intrinsics.checkNotNullParameter(view, "v");
        u0.c_2 insets = windowInsets.a.f(519);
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
        int top = insets.b;
        if (params != null) {
            params.topMargin = top;
        }
        view.setLayoutParams(params);
        authorActivity.pageIndex = top + SideSheetHelper.dpToPx(59.0f, authorActivity);
        ((ActivityAuthorBinding) authorActivity.getBinding()).contentRlvAuthorAct.setPadding(0, 0, 0, insets.d);
        // The bottom inset goes to the list's bottom padding, and the insets are returned
        // unchanged instead of being consumed.
        return windowInsets;
    }

    @Override
    public void d() {
        int stable = AuthorActivity.$stable;
        this.activity.refreshFeed();
    }

    @Override
    public void i(BaseQuickAdapter baseAdapter, View view, int i) {
        int stable = AuthorActivity.$stable;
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

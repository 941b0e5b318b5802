package app.email.reply;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridevan.zentarex.common.bean.PageInfoBean;
import com.bridevan.zentarex.databinding.ActivityEmailInBoxBinding;
import com.bridevan.zentarex.ui.email.EmailInBoxActivity;

import activity.ResultCallback;
import app.common.QuickAdapterHelper;
import kotlin.jvm.internal.Intrinsics;
import loadstate.Empty;
import loadstate.LoadStateAdapter;
import trailing.Adapter;

public final class EmailInBoxListener implements ResultCallback, SwipeRefreshLayout.OnRefreshListener {

    public final EmailInBoxActivity activity;

    public EmailInBoxListener(EmailInBoxActivity emailInBoxActivity) {
        this.activity = emailInBoxActivity;
    }

    /**
     * Order matters: the footer state, paging flags and page are reset before requesting, so the
     * first page is fetched. The important-emails request is launched alongside the page load. A
     * null helper throws.
     */
    @Override
    public final void onRefresh() {
        EmailInBoxActivity activity = this.activity;
        QuickAdapterHelper quickAdapterHelper = activity.quickAdapterHelper;
        if (quickAdapterHelper != null) {
            Empty empty = Empty.INSTANCE;
            LoadStateAdapter adapter = (Adapter) quickAdapterHelper.trailingAdapter;
            if (adapter != null) {
                adapter.setLoadState(empty);
            }
            EmailInBoxViewModel viewModel = activity.getViewModel();
            viewModel.loadingMore = false;
            viewModel.noMoreData = false;
            PageInfoBean pageInfoBean = viewModel.pageInfo;
            pageInfoBean.reset();
            viewModel.loadingMore = false;
            viewModel.launchRequest(new ImportantEmailsApiCallCoroutine(viewModel, null), new ArcSegment(7, viewModel), new ArcSegment(8, viewModel));
            viewModel.loadPage(pageInfoBean, true);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("quickAdapterHelper");
        throw null;
    }

    /**
     * Reloads only on RESULT_OK (-1) with important_changed set to true. A missing intent or extra
     * does nothing.
     */
    @Override
    public final void onResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        int flags = EmailInBoxActivity.FLAGS;
        if (result.X == -1) {
            Intent intent = result.Y;
            if (intent != null ? intent.getBooleanExtra("important_changed", false) : false) {
                EmailInBoxActivity emailInBoxActivity = this.activity;
                ((ActivityEmailInBoxBinding) emailInBoxActivity.getBinding()).swipeRefreshEmailInbox.setRefreshing(true);
                QuickAdapterHelper quickAdapterHelper = emailInBoxActivity.quickAdapterHelper;
                if (quickAdapterHelper != null) {
                    Empty empty = Empty.INSTANCE;
                    LoadStateAdapter adapter = (Adapter) quickAdapterHelper.trailingAdapter;
                    if (adapter != null) {
                        adapter.setLoadState(empty);
                    }
                    EmailInBoxViewModel viewModel = emailInBoxActivity.getViewModel();
                    viewModel.loadingMore = false;
                    viewModel.noMoreData = false;
                    PageInfoBean pageInfoBean = viewModel.pageInfo;
                    pageInfoBean.reset();
                    viewModel.loadingMore = false;
                    viewModel.launchRequest(new ImportantEmailsApiCallCoroutine(viewModel, null), new ArcSegment(7, viewModel), new ArcSegment(8, viewModel));
                    viewModel.loadPage(pageInfoBean, true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("quickAdapterHelper");
                throw null;
            }
        }
    }
}

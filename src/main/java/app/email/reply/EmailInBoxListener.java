/*
 * Reloads the inbox when the user pulls to refresh, or when a launched screen returns OK with the
 * important_changed extra set to true. Both paths do the same steps in the same order: put the
 * load-more footer back to idle, clear the view model's paging flags, reset its page info, request
 * important emails, and then load the page list. The activity's quickAdapterHelper must be
 * assigned before either callback fires, or a Kotlin uninitialized-property exception is thrown.
 */
package app.email.reply;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridevan.zentarex.common.bean.PageInfoBean;
import com.bridevan.zentarex.databinding.ActivityEmailInBoxBinding;
import com.bridevan.zentarex.ui.email.EmailInBoxActivity;

import androidx.activity.result.ActivityResultCallback;
import com.chad.library.adapter4.QuickAdapterHelper;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.LoadStateAdapter;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

public final class EmailInBoxListener implements ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {

    public final EmailInBoxActivity activity;

    public EmailInBoxListener(EmailInBoxActivity emailInBoxActivity) {
        this.activity = emailInBoxActivity;
    }

    @Override
    public final void onRefresh() {
        EmailInBoxActivity activity = this.activity;
        QuickAdapterHelper quickAdapterHelper = activity.quickAdapterHelper;
        if (quickAdapterHelper != null) {
            LoadState.None empty = LoadState.None.INSTANCE;
            // Setting LoadState.None puts the trailing load-more footer back to its idle state, so
            // an earlier end-of-list or error state does not stay on screen during the reload. If
            // there is no trailing adapter, this step is skipped.
            LoadStateAdapter adapter = (TrailingLoadStateAdapter) quickAdapterHelper.getTrailingLoadStateAdapter();
            if (adapter != null) {
                adapter.setLoadState(empty);
            }
            EmailInBoxViewModel viewModel = activity.getViewModel();
            // The paging flags are cleared before the page info is reset, so state from an earlier
            // load-more does not carry into the reload.
            viewModel.loadingMore = false;
            viewModel.noMoreData = false;
            PageInfoBean pageInfoBean = viewModel.pageInfo;
            pageInfoBean.reset();
            viewModel.loadingMore = false;
/* Left out of the build: ArcSegment is not in the tree; loadImportant below launches ImportantEmailsApiCallCoroutine's request and posts its result (see README), cannot compile against the served libraries.
            viewModel.launchRequest(new ImportantEmailsApiCallCoroutine(viewModel, null), new ArcSegment(7, viewModel), new ArcSegment(8, viewModel));
*/
            viewModel.loadImportant();
            // This runs after pageInfoBean.reset(), so the request is built from the reset paging
            // state and not from the last page that was loaded.
            viewModel.loadPage(pageInfoBean, true);
            return;
        }
        // This is reached only when quickAdapterHelper was never assigned. The helper throws, so
        // the throw null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("quickAdapterHelper");
        throw null;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        ActivityResult result = (ActivityResult) obj;
        int flags = EmailInBoxActivity.FLAGS;
        // -1 is Activity.RESULT_OK. Any other result code, such as a cancel (0), leaves the list
        // as it is.
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            // A null intent and a missing extra both count as false, so only an explicit
            // important_changed=true starts the reload.
            if (intent != null ? intent.getBooleanExtra("important_changed", false) : false) {
                EmailInBoxActivity emailInBoxActivity = this.activity;
                ((ActivityEmailInBoxBinding) emailInBoxActivity.getBinding()).swipeRefreshEmailInbox.setRefreshing(true);
                QuickAdapterHelper quickAdapterHelper = emailInBoxActivity.quickAdapterHelper;
                if (quickAdapterHelper != null) {
                    LoadState.None empty = LoadState.None.INSTANCE;
                    LoadStateAdapter adapter = (TrailingLoadStateAdapter) quickAdapterHelper.getTrailingLoadStateAdapter();
                    if (adapter != null) {
                        adapter.setLoadState(empty);
                    }
                    EmailInBoxViewModel viewModel = emailInBoxActivity.getViewModel();
                    viewModel.loadingMore = false;
                    viewModel.noMoreData = false;
                    PageInfoBean pageInfoBean = viewModel.pageInfo;
                    pageInfoBean.reset();
                    viewModel.loadingMore = false;
/* Left out of the build: ArcSegment is not in the tree; loadImportant below launches ImportantEmailsApiCallCoroutine's request and posts its result (see README), cannot compile against the served libraries.
                    viewModel.launchRequest(new ImportantEmailsApiCallCoroutine(viewModel, null), new ArcSegment(7, viewModel), new ArcSegment(8, viewModel));
*/
                    viewModel.loadImportant();
                    viewModel.loadPage(pageInfoBean, true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("quickAdapterHelper");
                throw null;
            }
        }
    }
}

/*
 * Observes chat history data for ChatHistoryFragment, both as a LiveData Observer and as a
 * Function1, with onChanged forwarding to invoke. Variant 0 gets a page of history: it stops the
 * refresh indicator, hides the progress bar, submits the list and updates the trailing load state.
 * Variant 1 ends loading and shows the fragment's loading view as the adapter's state view. Any
 * other variant shows the received string as a short toast.
 */
package app.chat;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.chat4.ChatHistoryState;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.LoadStateAdapter;
import com.bridevan.zentarex.databinding.FragmentChatHistoryBinding;
import com.bridevan.zentarex.ui.chat.ChatHistoryFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import zentarex.util.SideSheetHelper;

import java.util.ArrayList;

public final class ChatHistoryObserver implements Function1, androidx.lifecycle.Observer {
    // Selects which of the merged observer bodies runs.
    public final int variant;
    public final ChatHistoryFragment this$0;

    public ChatHistoryObserver(ChatHistoryFragment chatHistoryFragment, int variant) {
        this.variant = variant;
        this.this$0 = chatHistoryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Lets the same object be registered as a LiveData observer and still run the shared body.
        invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The incoming value must be an ArrayList. Anything else fails the cast.
                ArrayList arrayList = (ArrayList) obj;
                ChatHistoryFragment chatHistoryFragment = this.this$0;
                ((FragmentChatHistoryBinding) chatHistoryFragment.getBinding()).swipeRefreshChatHistoryFrag.setRefreshing(false);
                ProgressBar progressBar = ((FragmentChatHistoryBinding) chatHistoryFragment.getBinding()).loadingChatHistoryFrag;
                Intrinsics.checkNotNullExpressionValue(progressBar, "loadingChatHistoryFrag");
                SideSheetHelper.hide(progressBar);
                chatHistoryFragment.getViewModel();
                Boolean refreshingValue = (Boolean) ChatHistoryState.refreshingObservable.getValue();
                // A flag that was never set counts as false.
                boolean refreshing = refreshingValue != null ? refreshingValue.booleanValue() : false;
                com.chad.library.adapter4.BaseQuickAdapter baseAdapter = chatHistoryFragment.chatHistoryAdapter;
                if (baseAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatHistoryAdapter");
                    throw null;
                }
                // The submitted list replaces the adapter's current items.
                baseAdapter.submitList(arrayList);
                QuickAdapterHelper quickAdapterHelper = chatHistoryFragment.mQuickAdapterHelper;
                if (quickAdapterHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mQuickAdapterHelper");
                    throw null;
                }
                // The flag from refreshingObservable is passed to NotLoading as the trailing
                // adapter's load state. A missing trailing adapter skips only this update.
                LoadState.NotLoading loadMoreState = new LoadState.NotLoading(refreshing);
                LoadStateAdapter loadMoreModule = quickAdapterHelper.getTrailingLoadStateAdapter();
                if (loadMoreModule != null) {
                    loadMoreModule.setLoadState(loadMoreState);
                }
                // The page counter moves to the next page only while the flag is false, so the
                // next request asks for the following page.
                if (!refreshing) {
                    chatHistoryFragment.getViewModel().pageInfo.nextPage();
                }
                return Unit.INSTANCE;
            case 1:
                ChatHistoryFragment chatHistoryFragment2 = this.this$0;
                ((FragmentChatHistoryBinding) chatHistoryFragment2.getBinding()).swipeRefreshChatHistoryFrag.setRefreshing(false);
                ProgressBar progressBar2 = ((FragmentChatHistoryBinding) chatHistoryFragment2.getBinding()).loadingChatHistoryFrag;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "loadingChatHistoryFrag");
                SideSheetHelper.hide(progressBar2);
                com.chad.library.adapter4.BaseQuickAdapter baseAdapter2 = chatHistoryFragment2.chatHistoryAdapter;
                if (baseAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatHistoryAdapter");
                    throw null;
                }
                // getLoadingView must not return null, or the check below throws
                // NullPointerException.
                Object value = chatHistoryFragment2.getLoadingView();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                baseAdapter2.setStateView((View) value);
                return Unit.INSTANCE;
            default:
                String msg = (String) obj;
                // A null message throws here before any toast is shown.
                Intrinsics.checkNotNull(msg);
                androidx.fragment.app.Fragment fragment = this.this$0;
                fragment.getClass();
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(fragment.requireContext(), msg, 0).show();
                return Unit.INSTANCE;
        }
    }
}

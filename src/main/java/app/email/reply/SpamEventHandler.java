package app.email.reply;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.bridevan.zentarex.common.bean.EmailListItemData;
import com.bridevan.zentarex.common.bean.EmailListPageData;
import com.bridevan.zentarex.databinding.ActivitySpamBinding;
import com.bridevan.zentarex.ui.email.EmailDetailActivity;
import com.bridevan.zentarex.ui.email.SpamActivity;

import java.util.List;

import zentarex.util.SideSheetHelper;

/**
 * One callback type for SpamActivity. The kind value picks the branch in b, and any kind above 3
 * runs the clear-spam branch. Every branch returns w9.r_2.a.
 */
public final class SpamEventHandler implements K9.b_2 {
    public final int kind;
    public final SpamActivity activity;

    public SpamEventHandler(SpamActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object b(Object result) {
        boolean hasMore;
        w9.r_2 unit = w9.r_2.a;
        SpamActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // Opens the detail screen for the tapped email and passes only its id, under
                // "email_id".
                EmailListItemData email = (EmailListItemData) result;
                int flag = SpamActivity.initialFlag;
                L9.i_2.e(email, "email");
                Intent intent = new Intent(activity, (Class<?>) EmailDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("email_id", email.getId());
                intent.putExtras(bundle);
                activity.startActivity(intent);
                return unit;
            }
            case 1: {
                List<EmailHeaderItem> items = (List) result;
                int flag = SpamActivity.initialFlag;
                // An empty list installs the empty view before the items are submitted, so the
                // adapter has it when it receives no rows.
                if (items.isEmpty()) {
                    // The adapter must be set before any callback arrives. A null field ends this
                    // path in a throw.
                    I3.i_2 emptyAdapter = activity.adapter;
                    if (emptyAdapter == null) {
                        L9.i_2.k("adapter");
                        throw null;
                    }
                    Object value = activity.lazyFactory.getValue();
                    L9.i_2.d(value, "getValue(...)");
                    emptyAdapter.J((View) value);
                }
                I3.i_2 listAdapter = activity.adapter;
                if (listAdapter == null) {
                    L9.i_2.k("adapter");
                    throw null;
                }
                listAdapter.L(items);
                return unit;
            }
            case 2: {
                Object value = ((w9.j_2) result).X;
                int flag = SpamActivity.initialFlag;
                // A failure with no message still shows a toast, using the fixed fallback text.
                Throwable error = w9.j_2.a(value);
                if (error != null) {
                    String message = error.getMessage();
                    if (message == null) {
                        message = "Spam load failed";
                    }
                    activity.showToast(message);
                }
                // A value of type w9.i_2 is handled as a failed load. The load-more adapter then
                // gets L3.c_2(true), the same state used when no more pages exist.
                boolean failed = value instanceof w9.i_2;
                EmailListPageData emailListPageData = failed ? null : (EmailListPageData) value;
                if (emailListPageData != null) {
                    EmailInBoxViewModel viewModel = activity.getViewModel();
                    EmailListPageData pageData = viewModel.pageData;
                    if (pageData != null) {
                        int size = pageData.getItems().size();
                        // With a known total, more pages exist while fewer items are loaded than
                        // the total, e.g. 40 of 45. With a total of 0 the page size decides: 20
                        // items at page size 20 means more may follow.
                        if (pageData.getTotal() > 0) {
                            hasMore = size < pageData.getTotal();
                        } else {
                            hasMore = size >= viewModel.pager.getPageSize();
                        }
                    } else {
                        // With no page data in the view model, paging stops.
                        hasMore = false;
                    }
                    y.d0_2 quickAdapterHelper = activity.quickAdapterHelper;
                    if (quickAdapterHelper == null) {
                        L9.i_2.k("quickAdapterHelper");
                        throw null;
                    }
                    // The state takes !hasMore, so true marks the end of the list.
                    L3.c_2 state = new L3.c_2(!hasMore);
                    L3.e_2 loadMoreAdapter = (N3.b_2) quickAdapterHelper.Z;
                    if (loadMoreAdapter != null) {
                        loadMoreAdapter.A(state);
                    }
                    // The pager advances only after a page that may have a successor, so the next
                    // load asks for the following page.
                    if (hasMore) {
                        activity.getViewModel().pager.nextPage();
                    }
                } else {
                    y.d0_2 quickAdapterHelper = activity.quickAdapterHelper;
                    if (quickAdapterHelper == null) {
                        L9.i_2.k("quickAdapterHelper");
                        throw null;
                    }
                    L3.c_2 state = new L3.c_2(true);
                    L3.e_2 loadMoreAdapter = (N3.b_2) quickAdapterHelper.Z;
                    if (loadMoreAdapter != null) {
                        loadMoreAdapter.A(state);
                    }
                }
                return unit;
            }
            case 3: {
                // Whatever the result, this hides the loading bar, stops the swipe refresh and
                // resets the toolbar title.
                int flag = SpamActivity.initialFlag;
                ProgressBar loadingView = ((ActivitySpamBinding) activity.getBinding()).loadingView;
                L9.i_2.d(loadingView, "loadingView");
                SideSheetHelper.hide(loadingView);
                ((ActivitySpamBinding) activity.getBinding()).swipeRefreshSpam.setRefreshing(false);
                ((ActivitySpamBinding) activity.getBinding()).actionBarView.setTitle(activity.getString(2131886240));
                return unit;
            }
            default: {
                w9.j_2 clearResult = (w9.j_2) result;
                int flag = SpamActivity.initialFlag;
                // Clear-spam result. On success the list is replaced with the empty view shown,
                // paging is marked ended and a toast confirms it.
                L9.i_2.b(clearResult);
                Object value = clearResult.X;
                if (!(value instanceof w9.i_2)) {
                    I3.i_2 emptyAdapter = activity.adapter;
                    if (emptyAdapter == null) {
                        L9.i_2.k("adapter");
                        throw null;
                    }
                    Object emptyView = activity.lazyFactory.getValue();
                    L9.i_2.d(emptyView, "getValue(...)");
                    emptyAdapter.J((View) emptyView);
                    I3.i_2 listAdapter = activity.adapter;
                    if (listAdapter == null) {
                        L9.i_2.k("adapter");
                        throw null;
                    }
                    listAdapter.L(x9.s_2.X);
                    y.d0_2 quickAdapterHelper = activity.quickAdapterHelper;
                    if (quickAdapterHelper == null) {
                        L9.i_2.k("quickAdapterHelper");
                        throw null;
                    }
                    L3.c_2 state = new L3.c_2(true);
                    L3.e_2 loadMoreAdapter = (N3.b_2) quickAdapterHelper.Z;
                    if (loadMoreAdapter != null) {
                        loadMoreAdapter.A(state);
                    }
                    activity.showToast(activity.getString(2131886692));
                }
                // The error toast is checked apart from the success branch. It shows only when
                // w9.j_2.a finds a Throwable in the value.
                Throwable error = w9.j_2.a(value);
                if (error != null) {
                    String message = error.getMessage();
                    if (message == null) {
                        message = "Clear spam failed";
                    }
                    activity.showToast(message);
                }
                return unit;
            }
        }
    }
}

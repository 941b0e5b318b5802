/*
 * Handles results for the image-templates screen, chosen by index. Index 0 takes a page-load
 * Result. It stops the refresh spinner and makes the list visible. It then either puts the page
 * into imageTemplatesAdapter and sets the trailing load state, or, for an empty page or a failure,
 * shows the empty-state view and flags the end of loading. The page counter from getPageInfo is
 * shared with the activity and moves on only after a full page. Indices 1 and 2 serve as the popup
 * callbacks in TemplatesListener and forward the chosen prompt to dispatchAsk.
 */
package app.agent.callbacks;
import app.app.ResultValues;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridevan.zentarex.common.bean.ImageTemplatesPageData;
import com.bridevan.zentarex.databinding.ActivityImageTemplatesBinding;
import com.bridevan.zentarex.ui.agent.ImageTemplatesActivity;

import java.util.Collection;

import app.adapter.BaseAdapter;
import kotlin.jvm.functions.Function1;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.chad.library.adapter4.loadState.LoadState;
import kotlin.jvm.internal.Intrinsics;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import loadmore.LoadMoreAdapterImpl;
*/
import kotlin.Result.Failure;
import kotlin.Lazy;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import com.chad.library.adapter4.QuickAdapterHelper;
import zentarex.util.SideSheetHelper;

public final class TemplatesLoadCallback implements Function1 {
    public final ImageTemplatesActivity activity;
    public final int index;

    public TemplatesLoadCallback(ImageTemplatesActivity imageTemplatesActivity, int i) {
        this.index = i;
        this.activity = imageTemplatesActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ImageTemplatesActivity imageTemplatesActivity = this.activity;
        switch (this.index) {
            case 0:
                Result result = (Result) obj;
                int i = ImageTemplatesActivity.DEFAULT_CODE;
                SwipeRefreshLayout swipeRefreshLayout = ((ActivityImageTemplatesBinding) imageTemplatesActivity.getBinding()).swipeRefreshImageTemplatesAct;
                boolean z = false;
                // The spinner is stopped before the result is examined, so it stops for success
                // and failure alike.
                swipeRefreshLayout.setRefreshing(false);
/* Left out of the build: the list is a plain RecyclerView (see README), which has no onRefreshFinished, cannot compile against the served libraries.
                ((ActivityImageTemplatesBinding) imageTemplatesActivity.getBinding()).templateRlvImageTemplatesAct.onRefreshFinished();
*/
                SwipeRefreshLayout swipeRefreshLayout2 = ((ActivityImageTemplatesBinding) imageTemplatesActivity.getBinding()).swipeRefreshImageTemplatesAct;
                Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout2, "swipeRefreshImageTemplatesAct");
                // 0 is View.VISIBLE, so a hidden or gone list is made visible before any items are
                // placed.
                if (swipeRefreshLayout2.getVisibility() != 0) {
                    SwipeRefreshLayout swipeRefreshLayout3 = ((ActivityImageTemplatesBinding) imageTemplatesActivity.getBinding()).swipeRefreshImageTemplatesAct;
                    Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout3, "swipeRefreshImageTemplatesAct");
                    SideSheetHelper.makeVisible(swipeRefreshLayout3);
                }
                // checkNotNull throws if the load delivered no Result.
                Intrinsics.checkNotNull(result);
                Object value = ResultValues.unbox(result);
                // z2 is true when the unboxed value is a failure; the success branch reads the
                // value as page data.
                boolean z2 = value instanceof Failure;
                EmptyList emptyList = EmptyList.INSTANCE;
                // This Lazy builds the empty-state view on its first getValue and reuses it
                // afterwards.
                Lazy lazy = imageTemplatesActivity.emptyStateLazy;
                if (!z2) {
                    ImageTemplatesPageData imageTemplatesPageData = (ImageTemplatesPageData) value;
                    Collection pageList = imageTemplatesPageData.getPageList();
                    // A null or empty page list counts as no data.
                    if (pageList == null || pageList.isEmpty()) {
                        // On the first page any old items are cleared; on later pages the items
                        // already loaded stay.
                        if (imageTemplatesActivity.getPageInfo().isFirstPage()) {
                            BaseAdapter baseAdapter = imageTemplatesActivity.imageTemplatesAdapter;
                            if (baseAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imageTemplatesAdapter");
                                throw null;
                            }
                            baseAdapter.submitList(emptyList);
                        }
                        BaseAdapter baseAdapter2 = imageTemplatesActivity.imageTemplatesAdapter;
                        if (baseAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imageTemplatesAdapter");
                            throw null;
                        }
                        Object value2 = lazy.getValue();
                        Intrinsics.checkNotNullExpressionValue(value2, "getValue(...)");
                        // The empty-state view is handed to the adapter even when earlier pages
                        // left items in the list.
                        baseAdapter2.setStateView((View) value2);
                        QuickAdapterHelper quickAdapterHelper = imageTemplatesActivity.quickAdapterHelper;
                        if (quickAdapterHelper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mQuickAdapterHelper");
                            throw null;
                        }
                        // NotLoading(true) flags the end of pagination, so no further page is
                        // asked for after an empty one.
                        LoadState loadMoreState4 = new LoadState.NotLoading(true);
                        TrailingLoadStateAdapter loadMoreModule = quickAdapterHelper.getTrailingLoadStateAdapter();
                        // Without a trailing load-state adapter, no load state is set.
                        if (loadMoreModule != null) {
                            loadMoreModule.setLoadState(loadMoreState4);
                        }
                    } else {
                        // The first page replaces the list; a later page is appended.
                        if (imageTemplatesActivity.getPageInfo().isFirstPage()) {
                            BaseAdapter baseAdapter3 = imageTemplatesActivity.imageTemplatesAdapter;
                            if (baseAdapter3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imageTemplatesAdapter");
                                throw null;
                            }
                            baseAdapter3.submitList(imageTemplatesPageData.getPageList());
                        } else {
                            BaseAdapter baseAdapter4 = imageTemplatesActivity.imageTemplatesAdapter;
                            if (baseAdapter4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imageTemplatesAdapter");
                                throw null;
                            }
                            baseAdapter4.addAll(imageTemplatesPageData.getPageList());
                        }
                        // A full page means more may follow. With a page size of 20, 20 items set
                        // z, and 12 items leave it false.
                        if (imageTemplatesPageData.getPageList().size() >= imageTemplatesActivity.getPageInfo().getPageSize()) {
                            z = true;
                        }
                        QuickAdapterHelper quickAdapterHelper2 = imageTemplatesActivity.quickAdapterHelper;
                        if (quickAdapterHelper2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mQuickAdapterHelper");
                            throw null;
                        }
                        // NotLoading(!z): 20 of 20 gives NotLoading(false), which keeps loading
                        // open; 12 of 20 gives NotLoading(true), which ends it.
                        LoadState loadMoreState5 = new LoadState.NotLoading(!z);
                        TrailingLoadStateAdapter loadMoreModule2 = quickAdapterHelper2.getTrailingLoadStateAdapter();
                        if (loadMoreModule2 != null) {
                            loadMoreModule2.setLoadState(loadMoreState5);
                        }
                        // The page counter advances only after a full page, so the next request,
                        // if any, asks for the following page.
                        if (z) {
                            imageTemplatesActivity.getPageInfo().nextPage();
                        }
                    }
                }
                // Reached for every result. exceptionOf is non-null only for a failure, so
                // successful loads skip this block.
                if (ResultValues.exceptionOf(value) != null) {
                    // A failed first page clears the list. A failure on a later page keeps the
                    // loaded items but still ends loading and sets the empty-state view.
                    if (imageTemplatesActivity.getPageInfo().isFirstPage()) {
                        BaseAdapter baseAdapter5 = imageTemplatesActivity.imageTemplatesAdapter;
                        if (baseAdapter5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imageTemplatesAdapter");
                            throw null;
                        }
                        baseAdapter5.submitList(emptyList);
                    }
                    QuickAdapterHelper quickAdapterHelper3 = imageTemplatesActivity.quickAdapterHelper;
                    if (quickAdapterHelper3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mQuickAdapterHelper");
                        throw null;
                    }
                    LoadState loadMoreState6 = new LoadState.NotLoading(true);
                    TrailingLoadStateAdapter loadMoreModule3 = quickAdapterHelper3.getTrailingLoadStateAdapter();
                    if (loadMoreModule3 != null) {
                        loadMoreModule3.setLoadState(loadMoreState6);
                    }
                    BaseAdapter baseAdapter6 = imageTemplatesActivity.imageTemplatesAdapter;
                    if (baseAdapter6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageTemplatesAdapter");
                        throw null;
                    }
                    Object value3 = lazy.getValue();
                    Intrinsics.checkNotNullExpressionValue(value3, "getValue(...)");
                    baseAdapter6.setStateView((View) value3);
                }
                return unit;
            case 1:
                String str = (String) obj;
                int i2 = ImageTemplatesActivity.DEFAULT_CODE;
                // Throws if the popup passes a null prompt.
                Intrinsics.checkNotNullParameter(str, "selectedPrompt");
                // Handled the same as index 2: the prompt picked in the audio popup goes to
                // dispatchAsk.
                imageTemplatesActivity.dispatchAsk(str);
                return unit;
            default:
                String str2 = (String) obj;
                int i3 = ImageTemplatesActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(str2, "selectedPrompt");
                // The prompt picked in the prompt popup goes to dispatchAsk.
                imageTemplatesActivity.dispatchAsk(str2);
                return unit;
        }
    }
}

/*
 * Bundles three callbacks for one DiscoverFragment. Pull-to-refresh reloads the first page, an
 * item tap acts on the tapped feed item according to its card type, and window insets set the
 * list's bottom padding.
 */
package app.detail.listeners;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.ui.trending.DiscoverFragment;

import app.speech.AppNavigator;
import zentarex.util.SideSheetHelper;
import com.chad.library.adapter4.BaseQuickAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DiscoverCallbacks implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener, androidx.core.view.OnApplyWindowInsetsListener {
    public final DiscoverFragment fragment;

    public DiscoverCallbacks(DiscoverFragment discoverFragment) {
        this.fragment = discoverFragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.requestFirstPage();
    }

    @Override
    public final void onClick(BaseQuickAdapter baseAdapter, View view, int position) {
        Intrinsics.checkNotNullParameter(baseAdapter, "<unused var>");
        DiscoverFragment discoverFragment = this.fragment;
        // The item is read from the fragment's own discover adapter, and the adapter argument is
        // ignored. If that adapter is not yet initialised, the call throws.
        BaseQuickAdapter baseAdapter2 = discoverFragment.discoverAdapter;
        if (baseAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
            throw null;
        }
        // getOrNull returns null for a position outside the item list, so such a tap does nothing.
        ContentFeedData contentFeedData = (ContentFeedData) CollectionsKt.getOrNull(baseAdapter2.getItems(), position);
        if (contentFeedData != null) {
            // Card type 0 opens the item through AppNavigator. Types 1 and 2 pass the position and
            // the type to onPlayStateChanged. Any other type is ignored.
            int cardType = contentFeedData.getCardType();
            if (cardType != 0) {
                if (cardType != 1) {
                    if (cardType == 2) {
                        discoverFragment.onPlayStateChanged(position, 2);
                        return;
                    }
                    return;
                }
                discoverFragment.onPlayStateChanged(position, 1);
                return;
            }
            AppNavigator.openContentFeed(discoverFragment.requireContext(), contentFeedData, 1);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(v, "v");
        androidx.core.graphics.Insets insets2 = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(insets2, "getInsets(...)");
        // Bottom padding is 41dp in pixels plus the system bars' bottom inset. For example, 123 px
        // plus a 48 px navigation bar gives 171 px. The other sides are set to 0, and the insets
        // are returned unconsumed.
        v.setPadding(0, 0, 0, SideSheetHelper.dpToPx(41.0f, this.fragment.requireContext()) + insets2.bottom);
        return insets;
    }
}

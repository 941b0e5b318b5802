/*
 * Sets item offsets for home cards laid out by a StaggeredGridLayoutManager. For each view it
 * looks up the card at that adapter position. Only card types 1 through 18 are spaced. Fill cards
 * get the edge spacing on both sides. Other cards get the edge spacing on the outer side and half
 * the gap on the inner side. Every spaced card also gets the full gap above it.
 */
package app.home;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bridevan.zentarex.common.bean.AgentCardItem;

import zentarex.util.SideSheetHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class CardSpacingDecoration extends RecyclerView.ItemDecoration {
    public final HomeAdapter adapter;
    public final int edgeSpacing;
    public final int gapSpacing;
    public final int halfGapSpacing;

    /**
     * Pixel sizes are computed once here from 16 dp and 12 dp. The half gap uses integer division,
     * so a 12 dp gap of 36 px gives 18, while an odd gap such as 15 px gives 7.
     */
    public CardSpacingDecoration(Context context, HomeAdapter homeAdapter) {
        Intrinsics.checkNotNullParameter(homeAdapter, "targetAdapter");
        this.adapter = homeAdapter;
        this.edgeSpacing = SideSheetHelper.dpToPx(16.0f, context);
        int dpToPx = SideSheetHelper.dpToPx(12.0f, context);
        this.gapSpacing = dpToPx;
        this.halfGapSpacing = dpToPx / 2;
    }

    @Override // RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        AgentCardItem agentCardItem;
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = recyclerView.getChildAdapterPosition(view);
        // The method returns without touching rect when the view has no adapter position (-1), the
        // position is at or past the item count, or the item list holds nothing there.
        if (position != -1 && position < this.adapter.getItemCount() && (agentCardItem = (AgentCardItem) CollectionsKt.getOrNull(this.adapter.getItems(), position)) != null) {
            int cardType = agentCardItem.getCardType();
            // Inclusive range 1..18: type 0 and types 19 and above get no offsets from this
            // decoration.
            if (1 <= cardType && cardType < 19) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                StaggeredGridLayoutManager.LayoutParams layoutParams2 = layoutParams instanceof StaggeredGridLayoutManager.LayoutParams ? (StaggeredGridLayoutManager.LayoutParams) layoutParams : null;
                // Views whose layout params are not the staggered kind are left without offsets.
                if (layoutParams2 != null) {
                    if (agentCardItem.isFill()) {
                        rect.left = this.edgeSpacing;
                        rect.right = this.edgeSpacing;
                    } else {
                        // Span index 0 takes the left-column offsets, and any other index,
                        // including -1, takes the right-column ones. With 16 dp and 12 dp, the
                        // left card gets 16 left and 6 right and its neighbour 6 left and 16
                        // right, so the two halves add up to one 12 dp gap.
                        int spanIndex = layoutParams2.getSpanIndex();
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                        int spanIndex = span == null ? -1 : span.e;
*/
                        if (spanIndex == 0) {
                            rect.left = this.edgeSpacing;
                            rect.right = this.halfGapSpacing;
                        } else {
                            rect.left = this.halfGapSpacing;
                            rect.right = this.edgeSpacing;
                        }
                    }
                    // The top gap is applied to fill cards and column cards alike.
                    rect.top = this.gapSpacing;
                }
            }
        }
    }
}

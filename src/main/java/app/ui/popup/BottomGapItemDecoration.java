/*
 * Reserves space under rows of a RecyclerView so neighbouring rows are separated by a fixed gap;
 * the ImageRatioPopup is used only as the source of a Context for converting that gap to pixels.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.State;

import zentarex.util.SideSheetHelper;

public final class BottomGapItemDecoration extends ItemDecoration {
    public final ImageRatioPopup popup;

    public BottomGapItemDecoration(ImageRatioPopup imageRatioPopup) {
        this.popup = imageRatioPopup;
    }

    // Adds a gap below every item except the last one.
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        int itemCount;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outRect, "outRect");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        // A result of -1 (RecyclerView.NO_POSITION) means the view has no adapter position, for
        // example while it is being removed, so no offset is set.
        int position = parent.getChildAdapterPosition(view);
        if (position != -1) {
            Adapter adapter = parent.getAdapter();
            if (adapter != null) {
                itemCount = adapter.getItemCount();
            } else {
                // With no adapter the count is 0, the limit below becomes -1, and no position
                // passes the check.
                itemCount = 0;
            }
            int i = itemCount - 1;
            // Example: with 5 items, positions 0 to 3 get the 4 dp bottom gap and position 4 gets
            // none, so there is no trailing space under the list.
            if (position < i) {
                Context context = this.popup.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                outRect.bottom = SideSheetHelper.dpToPx(4.0f, context);
            }
        }
    }
}

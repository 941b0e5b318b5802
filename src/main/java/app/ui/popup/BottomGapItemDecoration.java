package app.ui.popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.E_2;
import androidx.recyclerview.widget.L_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d0_2;

import zentarex.util.SideSheetHelper;

/**
 * Spacing for the list in ImageRatioPopup; the popup is used only for its Context.
 */
public final class BottomGapItemDecoration extends L_2 {
    public final ImageRatioPopup popup;

    public BottomGapItemDecoration(ImageRatioPopup imageRatioPopup) {
        this.popup = imageRatioPopup;
    }

    // Adds a gap below every item except the last one.
    @Override
    public final void a(Rect outRect, View view, RecyclerView parent, d0_2 state) {
        int itemCount;
        L9.i_2.e(outRect, "outRect");
        L9.i_2.e(view, "view");
        L9.i_2.e(parent, "parent");
        L9.i_2.e(state, "state");
        int position = RecyclerView.M(view);
        // A view with no adapter position (-1) gets no offset.
        if (position != -1) {
            E_2 adapter = parent.getAdapter();
            if (adapter != null) {
                itemCount = adapter.c();
            } else {
                // Without an adapter itemCount is 0, so no item gets a gap.
                itemCount = 0;
            }
            int i = itemCount - 1;
            if (position < i) {
                Context context = this.popup.getContext();
                L9.i_2.d(context, "getContext(...)");
                // 4 dp, converted with the popup's context.
                outRect.bottom = SideSheetHelper.dpToPx(4.0f, context);
            }
        }
    }
}

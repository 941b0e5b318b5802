package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap between the items of a horizontal carousel: half of spacing on each side of every item, so
 * neighbours are spacing apart and a centred item stays centred.
 */
public final class GallerySpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public GallerySpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int half = this.spacing / 2;
        outRect.left = half;
        outRect.right = this.spacing - half;
    }
}

/*
 * A bottom popup that lists aspect-ratio options in a vertical RecyclerView. The caller fills
 * ratios, selectedIndex, selectedMap and styleIndex before the popup content is built, because
 * initPopupContent reads them once to create the EffectIconAdapter. Row selections go to an
 * ActionHandler built with this popup. When the preselected index lies inside the array, a scroll
 * task is posted so the list can move to that row.
 */
package app.ui.popup;

import app.account.ActionHandler;
import app.speech.TransformHolder;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.core.BottomPopupView;
import tasks.ScrollRunnable;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.R;

import java.util.List;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageRatioPopup extends BottomPopupView {

    @Nullable
    public RecyclerView recyclerView;

    @Nullable
    public TransformHolder selectionListener;

    /**
     * The options to show; the array is empty by default, and then the list has no rows.
     */
    @NotNull
    public String[] ratios = new String[0];
    /**
     * A value of -1 means nothing is preselected, and no scroll is scheduled.
     */
    public int selectedIndex = -1;
    public int styleIndex;

    @NotNull
    public Object selectedMap = MapsKt.emptyMap();

    public ImageRatioPopup(@NotNull final Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_popup_image_ratio;
    }

    @Override
    public final void initPopupContent() {
        super.initPopupContent();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            // Orientation 1 is vertical, and false keeps the layout unreversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        }
        // The array and the other fields are read at this moment; changing them later does not
        // rebuild the adapter.
        final List raw = ArraysKt.toList(this.ratios);
        final int i = this.selectedIndex;

        final Map map = (Map) this.selectedMap;
        final int i2 = this.styleIndex;
        final ActionHandler selectHandler = new ActionHandler(24, this);

        final EffectIconAdapter adapter = new EffectIconAdapter(raw, i, map, i2, selectHandler);
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(adapter);
        }
        RecyclerView recyclerView3 = this.recyclerView;
        if (recyclerView3 != null) {
            recyclerView3.addItemDecoration(new BottomGapItemDecoration(this));
        }
        final int size = this.ratios.length;
        final int index = this.selectedIndex;
        // The scroll is scheduled only for an index inside the array. With three ratios,
        // selectedIndex 2 posts the scroll, while -1 or 3 does not.
        if (index >= 0 && index < size) {
            RecyclerView recyclerView4 = this.recyclerView;
            if (recyclerView4 != null) {
                // Posting defers the scroll task until after the current pass on the view's
                // message queue, once the adapter and decoration are in place.
                recyclerView4.post(new ScrollRunnable(4, this));
            }
        }
    }

    @Override
    @NotNull
    public PopupAnimator getPopupAnimator() {
        // The animator is built with a different final argument depending on isLeftAligned.
        return isLeftAligned() ? new ScaleAlphaAnimator(getPopupContentView(), getAnimationDuration(), 9) : new ScaleAlphaAnimator(getPopupContentView(), getAnimationDuration(), 8);
    }
}

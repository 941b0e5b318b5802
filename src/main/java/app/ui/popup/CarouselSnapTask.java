package app.ui.popup;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Runs after the video effect carousel was scrolled to a position: moves the list by what the
 * popup's snap helper still needs to centre that item, so the item counts as snapped before
 * playback starts. Nothing happens while the item is not laid out.
 */
public final class CarouselSnapTask implements Runnable {
    public final LinearLayoutManager layoutManager;
    public final int position;
    public final RecyclerView recyclerView;
    public final VideoEffectPreviewPopup popup;

    public CarouselSnapTask(LinearLayoutManager layoutManager, int position, RecyclerView recyclerView, VideoEffectPreviewPopup popup) {
        this.layoutManager = layoutManager;
        this.position = position;
        this.recyclerView = recyclerView;
        this.popup = popup;
    }

    @Override
    public final void run() {
        View view = this.layoutManager.findViewByPosition(this.position);
        if (view == null) {
            return;
        }
        int[] distance = this.popup.snapHelper.calculateDistanceToFinalSnap(this.layoutManager, view);
        if (distance != null && (distance[0] != 0 || distance[1] != 0)) {
            this.recyclerView.scrollBy(distance[0], distance[1]);
        }
    }
}

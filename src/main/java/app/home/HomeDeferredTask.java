/*
 * Runs deferred home-screen work that HomeFragment and its callbacks post onto view message
 * queues, with the step chosen by the kind fixed at construction. Each step runs on a later turn
 * of that view's queue rather than inside the caller. The kinds refresh the bottom input state,
 * turn the list's scroll offset into collapse progress, or drive the second-floor panel through
 * its HomeSecondFloorBehavior. Kinds 9 and 11 post kind 5, and kind 5 re-posts kind 11 until the
 * multi-type adapter has a header holder. Once a header holder exists, kind 5 hands it to a
 * DispatchRunnable posted on that holder's view.
 */
package app.home;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bridevan.zentarex.databinding.FragmentHomeBinding;
import com.bridevan.zentarex.ui.home.HomeFragment;
import com.bridevan.zentarex.ui.home.HomeSecondFloorBehavior;

import app.chat.DispatchRunnable;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.ranges.RangesKt;

/** Tasks the home fragment posts to its views; {@code kind} selects which one runs. */
public final class HomeDeferredTask implements Runnable {
    public final int kind;
    public final HomeFragment fragment;

    public HomeDeferredTask(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        HomeFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                fragment.updateSecondFloorHeight();
                break;
            case 1:
                // Kinds 1, 6, 7, 8 and 12 all run only refreshBottomInputState. Kind 7 is posted
                // by HomeDataHandler2 kind 8, and kind 8 by HomeDataHandler2 kind 7.
                fragment.refreshBottomInputState();
                break;
            case 2:
                // Kind 2 example with collapsedIconSize 120: an offset of 300 clamps to 120 and
                // gives progress 1.0, while an offset of 30 gives 0.25.
                int scrollOffset = ((FragmentHomeBinding) fragment.getBinding()).contentRlvHomeFrag.computeVerticalScrollOffset();
                int iconSize = fragment.collapsedIconSize;
                // Progress is applied only while the icon size is above 0, which also avoids
                // dividing by zero, and while the second floor is collapsed.
                if (iconSize > 0 && fragment.isSecondFloorCollapsed()) {
                    fragment.applyCollapseProgress(((float) RangesKt.coerceIn(scrollOffset, 0, iconSize)) / fragment.collapsedIconSize);
                    break;
                }
                break;
            case 3:
                HomeSecondFloorBehavior secondFloorBehavior = fragment.getSecondFloorBehavior();
                if (secondFloorBehavior != null) {
                    // Kind 3 and the default kind act only when the behavior is in its hidden
                    // state. The non-zero click kind of HomeClickListener acts only when it is
                    // not.
                    if (!secondFloorBehavior.isHiddenState) {
                        secondFloorBehavior = null;
                    }
                    if (secondFloorBehavior != null) {
                        LinearLayout secondFloorHomeFrag = ((FragmentHomeBinding) fragment.getBinding()).secondFloorHomeFrag;
                        Intrinsics.checkNotNullExpressionValue(secondFloorHomeFrag, "secondFloorHomeFrag");
                        secondFloorBehavior.hideInstantly(secondFloorHomeFrag);
                        break;
                    }
                }
                break;
            case 4:
                RecyclerView.LayoutManager layoutManager = ((FragmentHomeBinding) fragment.getBinding()).contentRlvHomeFrag.getLayoutManager();
                // Span assignments are invalidated only for a staggered grid; any other layout
                // manager skips that step.
                StaggeredGridLayoutManager staggeredGridLayoutManager = layoutManager instanceof StaggeredGridLayoutManager ? (StaggeredGridLayoutManager) layoutManager : null;
                if (staggeredGridLayoutManager != null) {
                    staggeredGridLayoutManager.invalidateSpanAssignments();
                }
                HomeSecondFloorBehavior openBehavior = fragment.getSecondFloorBehavior();
                if (openBehavior != null) {
                    LinearLayout openFloorView = ((FragmentHomeBinding) fragment.getBinding()).secondFloorHomeFrag;
                    Intrinsics.checkNotNullExpressionValue(openFloorView, "secondFloorHomeFrag");
                    openBehavior.hideInstantly(openFloorView);
                }
                // Kind 4 hides the panel at once, sets the behavior's checkRecyclerTop flag, and
                // records isSecondFloorOpen as true.
                HomeSecondFloorBehavior topCheckBehavior = fragment.getSecondFloorBehavior();
                if (topCheckBehavior != null) {
                    topCheckBehavior.checkRecyclerTop = true;
                }
                fragment.isSecondFloorOpen = true;
                break;
            case 5:
                HomeAdapter homeAdapter = fragment.multiTypeAdapter;
                RecyclerView.ViewHolder headerHolder = homeAdapter != null ? homeAdapter.headerHolder : null;
                // Without a header holder yet, retry after the next layout pass.
                if (headerHolder != null) {
                    // DispatchRunnable kind 12 receives the fragment and the bound header holder
                    // and runs from that item view's queue.
                    headerHolder.itemView.post(new DispatchRunnable(fragment, headerHolder, 12));
                    break;
                } else {
                    ((FragmentHomeBinding) fragment.getBinding()).getRoot().post(new HomeDeferredTask(fragment, 11));
                    break;
                }
            case 6:
                fragment.refreshBottomInputState();
                break;
            case 7:
                fragment.refreshBottomInputState();
                break;
            case 8:
                fragment.refreshBottomInputState();
                break;
            // Kind 9 adds one more hop on the list's queue before kind 5 looks for the header
            // holder.
            case 9:
                ((FragmentHomeBinding) fragment.getBinding()).contentRlvHomeFrag.post(new HomeDeferredTask(fragment, 5));
                break;
            case 10:
                HomeSecondFloorBehavior loadedBehavior = fragment.getSecondFloorBehavior();
                if (loadedBehavior != null) {
                    LinearLayout loadedFloorView = ((FragmentHomeBinding) fragment.getBinding()).secondFloorHomeFrag;
                    Intrinsics.checkNotNullExpressionValue(loadedFloorView, "secondFloorHomeFrag");
                    loadedBehavior.hideInstantly(loadedFloorView);
                }
                // Setting isLoadingMore to true here stops HomeDataHandler2 kind 0 from posting
                // this step again.
                fragment.isLoadingMore = true;
                break;
            // Kind 11 is the retry path from kind 5: it posts kind 5 again on the list view.
            case 11:
                ((FragmentHomeBinding) fragment.getBinding()).contentRlvHomeFrag.post(new HomeDeferredTask(fragment, 5));
                break;
            case 12:
                fragment.refreshBottomInputState();
                break;
            default:
                HomeSecondFloorBehavior hiddenBehavior = fragment.getSecondFloorBehavior();
                if (hiddenBehavior != null) {
                    if (!hiddenBehavior.isHiddenState) {
                        hiddenBehavior = null;
                    }
                    if (hiddenBehavior != null) {
                        LinearLayout hiddenFloorView = ((FragmentHomeBinding) fragment.getBinding()).secondFloorHomeFrag;
                        Intrinsics.checkNotNullExpressionValue(hiddenFloorView, "secondFloorHomeFrag");
                        hiddenBehavior.hideInstantly(hiddenFloorView);
                        break;
                    }
                }
                break;
        }
    }
}

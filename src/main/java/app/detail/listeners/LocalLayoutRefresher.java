/*
 * A Runnable that does one of two jobs on LocalFragment, chosen by kind at construction.
 * LocalFeedCallback posts kind 1 to the content RecyclerView after a first page is submitted, so
 * it runs after the list hand-off.
 */
package app.detail.listeners;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bridevan.zentarex.databinding.FragmentLocalBinding;
import com.bridevan.zentarex.ui.trending.LocalFragment;

public final class LocalLayoutRefresher implements Runnable {
    public final int kind;
    public final LocalFragment fragment;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.fragment.i();
                return;
            default:
                LocalFragment localFragment2 = this.fragment;
                RecyclerView recyclerView2 = ((FragmentLocalBinding) localFragment2.getBinding()).contentRlvLocalFrag;
                RecyclerView.LayoutManager layoutManager = recyclerView2.getLayoutManager();
                // Only a StaggeredGridLayoutManager has span assignments to invalidate; any other
                // or missing layout manager makes this a no-op.
                StaggeredGridLayoutManager staggeredGridLayoutManager = layoutManager instanceof StaggeredGridLayoutManager ? (StaggeredGridLayoutManager) layoutManager : null;
                if (staggeredGridLayoutManager != null) {
                    // Drops cached span positions so the grid lays its items out anew after the
                    // list was replaced.
                    staggeredGridLayoutManager.invalidateSpanAssignments();
                    return;
                }
                return;
        }
    }

    public LocalLayoutRefresher(LocalFragment localFragment, int i) {
        this.kind = i;
        this.fragment = localFragment;
    }
}

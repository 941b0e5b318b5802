/*
 * Adapts ViewPager2 page-change events for a trending screen, or fans them out to a list of other
 * callbacks. Kind 0 forwards page selections to the trending fragment's listener and queues its
 * tab recolouring. The no-argument constructor builds the composite, kind 2, whose target is a
 * list that all three callbacks iterate in order. Scroll-progress events reach listeners only
 * through the composite.
 */
package app.detail.listeners;

import com.bridevan.zentarex.databinding.FragmentTrendingBinding;
import com.bridevan.zentarex.ui.trending.TrendingFragment;

import app.ui2.MainEventHandler;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class PageChangeDispatcher extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {

    public final int kind;
    public final Object target;

    public PageChangeDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 2 starts with an empty list of initial capacity 3; its callbacks run in list order.
     */
    public PageChangeDispatcher() {
        this.kind = 2;
        this.target = new ArrayList(3);
    }

    @Override // androidx.viewpager2.widget.h_2
    public void onPageScrolled(int i, float f, int i2) {
        // Only kind 2 forwards scroll progress; kind 0 and any other kind drop it.
        switch (this.kind) {
            case 2:
                try {
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ((androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback) it.next()).onPageScrolled(i, f, i2);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override // androidx.viewpager2.widget.h_2
    public final void onPageSelected(int i) {
        switch (this.kind) {
            case 0:
                TrendingFragment trendingFragment = (TrendingFragment) this.target;
                trendingFragment.getClass();
                // The page-select listener is optional. Either way, DeferredTaskRunnable kind 0 is
                // then posted to the top tab view, so applyTabColors(i) runs on a later pass of
                // the UI message queue rather than inside this callback.
                MainEventHandler mainEventHandler = trendingFragment.pageSelectListener;
                if (mainEventHandler != null) {
                    mainEventHandler.onPageSelected(i);
                }
                ((FragmentTrendingBinding) trendingFragment.getBinding()).topTabTrendingFrag.post(new DeferredTaskRunnable(i, 0, trendingFragment));
                return;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 1:
                ((a3.d_2) this.target).b(false);
                return;
*/
            // Any kind other than 0 and 1 is treated as the composite, so target must be the
            // ArrayList.
            default:
                try {
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ((androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback) it.next()).onPageSelected(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    private final void ignorePage(int page) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        // Kind 0 ignores scroll-state changes, and every other kind forwards them to the list.
        switch (this.kind) {
            case 0:
                break;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 1:
                ((a3.d_2) this.target).b(false);
                break;
*/
            default:
                try {
                    Iterator it = ((ArrayList) this.target).iterator();
                    while (it.hasNext()) {
                        ((androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback) it.next()).onPageScrollStateChanged(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }
}

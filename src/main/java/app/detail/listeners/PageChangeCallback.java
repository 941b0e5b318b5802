/*
 * ViewPager2 page-change callback whose mode is set by the constructor used: the no-argument form,
 * type 0, raises RewardRoundManager.pendingImageStart whenever a page is selected, while the form
 * taking a pager, type 1, changes nothing on any event.
 */
package app.detail.listeners;

import app.work.RewardRoundManager;

public final class PageChangeCallback extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
    public final int type;

    public PageChangeCallback() {
        super();
        this.type = 0;
    }

    /**
     * The pager argument is not stored; passing it only selects type 1.
     */
    public PageChangeCallback(androidx.viewpager2.widget.ViewPager2 pager) {
        super();
        this.type = 1;
    }

    private final void ignoreStateChange(int state) {}

    private final void ignoreScroll(int position, float positionOffset, int positionOffsetPixels) {}

    private final void ignoreSelection(int position) {}

    /**
     * Scroll-state and scroll-progress events reach this callback but change nothing for either
     * type.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        int type = this.type;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int type = this.type;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.type) {
            case 0:
                // The flag is set on every selection; this class never clears it.
                RewardRoundManager.pendingImageStart = true;
                return;
            default:
                return;
        }
    }
}

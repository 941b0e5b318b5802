package app.search.handlers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import androidx.recyclerview.widget.FastScroller;
*/
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.hooks.CommonUtils;

import app.ui.popup.VideoEffectPreviewPopup;

import com.gallaren.afm.markdown.widget.PrinterMarkDownTextView;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import com.kizitonwose.calendar.view.CalendarView;
*/
import com.bridevan.zentarex.databinding.ActivitySearchBinding;
import com.bridevan.zentarex.databinding.FragmentChatBinding;
import com.bridevan.zentarex.databinding.FragmentFollowingBinding;
import com.bridevan.zentarex.databinding.FragmentHomeBinding;
import com.bridevan.zentarex.databinding.FragmentLocalBinding;
import com.bridevan.zentarex.databinding.FragmentMinePostsListBinding;
import com.bridevan.zentarex.ui.chat.ChatFragment;
import com.bridevan.zentarex.ui.email.EmailInBoxActivity;
import com.bridevan.zentarex.ui.home.HomeFragment;
import com.bridevan.zentarex.ui.mine.MinePostsListFragment;
import com.bridevan.zentarex.ui.search.SearchActivity;
import com.bridevan.zentarex.ui.trending.FollowingFragment;
import com.bridevan.zentarex.ui.trending.LocalFragment;

/**
 * Scroll listener shared by several lists; {@code kind} selects the behaviour
 * and {@code target} is the object it acts on.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Picks the branch in both callbacks. Kinds 3, 4 and 8 act only in onScrolled. Kinds 0 to 2,
     * 5, 6 and 11 act only on state changes. Kinds 7, 9 and 10 are handled in both.
     */
    public final int kind;
    public final Object target;

    public ScrollListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Object owner = this.target;
        switch (this.kind) {
            case 0:
                if (newState == 0) {
                    int searchInit = SearchActivity.INITIAL_VALUE;
                    SearchActivity searchActivity = (SearchActivity) owner;
                    RecyclerView searchResultRvSearchAct = ((ActivitySearchBinding) searchActivity.getBinding()).searchResultRvSearchAct;
                    Intrinsics.checkNotNullExpressionValue(searchResultRvSearchAct, "searchResultRvSearchAct");
                    CommonUtils.reportVisibleRecommendations(searchResultRvSearchAct, searchActivity);
                    return;
                }
                return;
            case 1:
                if (newState == 0) {
                    FollowingFragment followingFragment = (FollowingFragment) owner;
                    RecyclerView contentRlvFollowingFrag = ((FragmentFollowingBinding) followingFragment.getBinding()).contentRlvFollowingFrag;
                    Intrinsics.checkNotNullExpressionValue(contentRlvFollowingFrag, "contentRlvFollowingFrag");
                    CommonUtils.reportVisibleRecommendations(contentRlvFollowingFrag, followingFragment.requireContext());
                    return;
                }
                return;
            case 2:
                if (newState == 0) {
                    LocalFragment localFragment = (LocalFragment) owner;
                    RecyclerView contentRlvLocalFrag = ((FragmentLocalBinding) localFragment.getBinding()).contentRlvLocalFrag;
                    Intrinsics.checkNotNullExpressionValue(contentRlvLocalFrag, "contentRlvLocalFrag");
                    CommonUtils.reportVisibleRecommendations(contentRlvLocalFrag, localFragment.requireContext());
                    return;
                }
                return;
            case 5:
                if (newState == 0) {
                    PrinterMarkDownTextView printerMarkDownTextView = (PrinterMarkDownTextView) owner;
                    printerMarkDownTextView.k(printerMarkDownTextView.s0);
                    return;
                }
                return;
            case 6:
                ChatFragment chatFragment = (ChatFragment) owner;
                if (newState == 0) {
                    // The flag becomes true only when the list cannot scroll further down, meaning
                    // it rests at the bottom.
                    chatFragment.scrollToBottom = !recyclerView.canScrollVertically(1);
                    return;
                } else if (newState == 1) {
                    ((FragmentChatBinding) chatFragment.getBinding()).askInputViewChatAct.onChatListDragged();
                    return;
                } else {
                    return;
                }
            case 7:
                if (newState == 0) {
                    long currentTimeMillis = System.currentTimeMillis();
                    VideoEffectPreviewPopup videoEffectPreviewPopup = (VideoEffectPreviewPopup) owner;
                    // Throttles the effect. With snapDelayMs 300 and the last update at 1000,
                    // going idle at 1200 does nothing, while idle at 1300 applies it and records
                    // 1300.
                    if (currentTimeMillis - videoEffectPreviewPopup.lastUpdateTime >= videoEffectPreviewPopup.snapDelayMs) {
                        videoEffectPreviewPopup.lastUpdateTime = currentTimeMillis;
                        VideoEffectPreviewPopup.applyCarouselEffect(recyclerView);
                        videoEffectPreviewPopup.playCurrentVideo();
                        return;
                    }
                    return;
                }
                return;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 9:
                if (newState == 0) {
                    CalendarView.t0((CalendarView) owner).x();
                    return;
                }
                return;
*/
            case 10:
                if (newState == 0) {
                    HomeFragment homeFragment = (HomeFragment) owner;
                    RecyclerView contentRlvHomeFrag = ((FragmentHomeBinding) homeFragment.getBinding()).contentRlvHomeFrag;
                    Intrinsics.checkNotNullExpressionValue(contentRlvHomeFrag, "contentRlvHomeFrag");
                    CommonUtils.reportVisibleRecommendations(contentRlvHomeFrag, homeFragment.requireContext());
                    return;
                }
                return;
            case 11:
                if (newState == 0) {
                    MinePostsListFragment minePostsListFragment = (MinePostsListFragment) owner;
                    RecyclerView contentRlvMinePostsListFrag = ((FragmentMinePostsListBinding) minePostsListFragment.getBinding()).contentRlvMinePostsListFrag;
                    Intrinsics.checkNotNullExpressionValue(contentRlvMinePostsListFrag, "contentRlvMinePostsListFrag");
                    CommonUtils.reportVisibleRecommendations(contentRlvMinePostsListFrag, minePostsListFragment.requireContext());
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
        com.kizitonwose.calendar.view.internal.i_2 direction;
*/
        Object owner = this.target;
        switch (this.kind) {
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 3:
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                FastScroller fastScroller = (FastScroller) owner;
                int computeVerticalScrollRange = fastScroller.mRecyclerView.computeVerticalScrollRange();
                int height = fastScroller.mRecyclerViewHeight;
                int minimumRange = fastScroller.mScrollbarMinimumRange;
                // A bar is needed only when the content is longer than the view and the view is at
                // least the minimum range. This also keeps the divisions below from dividing by a
                // zero range.
                fastScroller.mNeedVerticalScrollbar = computeVerticalScrollRange - height > 0 && height >= minimumRange;
                int computeHorizontalScrollRange = fastScroller.mRecyclerView.computeHorizontalScrollRange();
                int width = fastScroller.mRecyclerViewWidth;
                boolean needHorizontal = computeHorizontalScrollRange - width > 0 && width >= minimumRange;
                fastScroller.mNeedHorizontalScrollbar = needHorizontal;
                boolean needVertical = fastScroller.mNeedVerticalScrollbar;
                if (needVertical || needHorizontal) {
                    if (needVertical) {
                        float verticalLength = height;
                        // Height 1000, range 4000 and offset 1000 give a centre of (500 + 1000) *
                        // 1000 / 4000 = 375. The thumb height is min(1000, 1000000 / 4000) = 250.
                        fastScroller.mVerticalThumbCenterY = (int) ((((verticalLength / 2.0f) + computeVerticalScrollOffset) * verticalLength) / computeVerticalScrollRange);
                        fastScroller.mVerticalThumbHeight = Math.min(height, (height * height) / computeVerticalScrollRange);
                    }
                    if (fastScroller.mNeedHorizontalScrollbar) {
                        float horizontalLength = width;
                        fastScroller.mHorizontalThumbCenterX = (int) ((((horizontalLength / 2.0f) + computeHorizontalScrollOffset) * horizontalLength) / computeHorizontalScrollRange);
                        fastScroller.mHorizontalThumbWidth = Math.min(width, (width * width) / computeHorizontalScrollRange);
                    }
                    int state = fastScroller.mState;
                    // A hidden or visible scroller is set to visible. Any other state, such as
                    // dragging, is left untouched.
                    if (state == 0 || state == 1) {
                        fastScroller.setState(1);
                        return;
                    }
                    return;
                }
                // When neither bar is needed, the scroller is hidden unless it already is.
                if (fastScroller.mState != 0) {
                    fastScroller.setState(0);
                    return;
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                com.kizitonwose.calendar.view.internal.c_2 c_2Var = (com.kizitonwose.calendar.view.internal.c_2) owner;
                // Any positive dx or dy counts as Forward, even with the other axis negative. dx
                // -5 and dy 3 give Forward. Both zero, as RecyclerView reports after a layout
                // pass, give Layout.
                if (dx <= 0 && dy <= 0) {
                    if (dx < 0 || dy < 0) {
                        direction = com.kizitonwose.calendar.view.internal.i_2.Backward;
                    } else {
                        direction = com.kizitonwose.calendar.view.internal.i_2.Layout;
                    }
                } else {
                    direction = com.kizitonwose.calendar.view.internal.i_2.Forward;
                }
                c_2Var.g = direction;
                return;
*/
            case 7:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                VideoEffectPreviewPopup videoEffectPreviewPopup = (VideoEffectPreviewPopup) owner;
                videoEffectPreviewPopup.getClass();
                VideoEffectPreviewPopup.applyCarouselEffect(recyclerView);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                int emailInit = EmailInBoxActivity.initialFlag;
                ((EmailInBoxActivity) owner).refreshSectionLabel();
                return;
            case 9:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                return;
            case 10:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // The collapse and bottom-input logic runs only for a staggered grid layout.
                if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    HomeFragment homeFragment = (HomeFragment) owner;
                    if (homeFragment.isSecondFloorCollapsed()) {
                        int scrollOffset = recyclerView.computeVerticalScrollOffset();
                        // The positive collapsedIconSize guard keeps the division from dividing by
                        // zero.
                        if (homeFragment.collapsedIconSize > 0 && homeFragment.isSecondFloorCollapsed()) {
                            homeFragment.applyCollapseProgress((float) RangesKt.coerceIn(scrollOffset, 0, homeFragment.collapsedIconSize) / homeFragment.collapsedIconSize);
                        }
                    }
                    homeFragment.scrollState = homeFragment.getScrollOffsetState();
                    homeFragment.applyBottomInputVisibility();
                    // A fling that is still settling (state 2) stops once the list reaches the
                    // very top.
                    if (!recyclerView.canScrollVertically(-1) && recyclerView.computeVerticalScrollOffset() == 0 && recyclerView.getScrollState() == 2) {
                        recyclerView.stopScroll();
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}

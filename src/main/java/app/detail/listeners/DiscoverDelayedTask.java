/*
 * Runs one of three deferred checks against the discover fragment, chosen by type, and each does
 * nothing unless the fragment is resumed. Type 0 resumes audio playback on the tracked card. Type
 * 1 syncs the reward round with the first visible item. Any other type reports exposures once
 * scrolling is idle. Type 0 and the default also require the fragment to be visible. Type 0 and
 * the default can throw if mDiscoverAdapter has not been assigned.
 */
package app.detail.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.DiscoverFeedAdapter;
import app.feed2.VideoFeedViewModel;
import app.feed2.VideoPlayState;
import exposure.ExposureHelper;
import app.work.RewardRoundManager;
import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.databinding.FragmentDiscoverBinding;
import com.bridevan.zentarex.ui.trending.DiscoverFragment;

import java.util.List;
import com.chad.library.adapter4.BaseQuickAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DiscoverDelayedTask implements Runnable {
    public final int type;
    public final DiscoverFragment fragment;

    public DiscoverDelayedTask(DiscoverFragment discoverFragment, int type) {
        this.type = type;
        this.fragment = discoverFragment;
    }

    @Override
    public final void run() {
        // Defaults used only by type 1. playing starts true, so a card of any type other than 1 or
        // 2 keeps the reward round visible. contentFeedData stays null when no item is found.
        boolean playing = true;
        ContentFeedData contentFeedData = null;
        DiscoverFragment discoverFragment = this.fragment;
        switch (this.type) {
            case 0:
                // State is checked when the task runs, so a task posted before the fragment paused
                // or was hidden does nothing.
                if (discoverFragment.isResumed() && discoverFragment.isVisible()) {
                    VideoPlayState videoPlayState = (VideoPlayState) discoverFragment.getAudioViewModel().getPlayState().getValue();
                    // With a negative currentPosition such as -1, nothing resumes and no row is
                    // updated.
                    if (videoPlayState.currentPosition >= 0) {
                        // Playback resumes for any card type; only card type 1 also gets its row
                        // marked as playing and the timer started.
                        discoverFragment.getAudioViewModel().resume();
                        BaseQuickAdapter adapter = discoverFragment.mDiscoverAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                            throw null;
                        }
                        List items = adapter.getItems();
                        int position = videoPlayState.currentPosition;
                        // getOrNull yields null when the stored position is past the end of the
                        // list, so the row update and the timer are skipped instead of throwing.
                        ContentFeedData currentData = (ContentFeedData) CollectionsKt.getOrNull(items, position);
                        if (currentData != null && currentData.getCardType() == 1) {
                            DiscoverFeedAdapter discoverFeedAdapter = discoverFragment.mDiscoverAdapter;
                            if (discoverFeedAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                                throw null;
                            }
                            discoverFeedAdapter.updatePlaying(((FragmentDiscoverBinding) discoverFragment.getBinding()).contentRlvDiscoverFrag, position, true);
                        }
                        if (currentData != null && currentData.getCardType() == 1) {
                            discoverFragment.startTimer();
                        }
                    }
                }
                break;
            case 1:
                if (discoverFragment.isResumed()) {
                    RecyclerView.LayoutManager layoutManager = ((FragmentDiscoverBinding) discoverFragment.getBinding()).contentRlvDiscoverFrag.getLayoutManager();
                    LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                    if (linearLayoutManager != null) {
                        // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when
                        // nothing is laid out, which leaves contentFeedData null.
                        int position = linearLayoutManager.findFirstVisibleItemPosition();
                        if (position >= 0) {
                            BaseQuickAdapter adapter = discoverFragment.mDiscoverAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                                throw null;
                            }
                            contentFeedData = (ContentFeedData) CollectionsKt.getOrNull(adapter.getItems(), position);
                        }
                    }
                    kotlin.Lazy scope = RewardRoundManager.scope;
                    // The reward manager is told about the new item even when that item is null.
                    RewardRoundManager.onContentChanged(contentFeedData);
                    if (contentFeedData == null) {
                        playing = false;
                    } else {
                        int cardType = contentFeedData.getCardType();
                        // Card types 1 and 2 follow the actual play state, a null item hides the
                        // round, and any other card type shows it. Example: a first visible card
                        // of type 2 while paused gives setVisible(false), while a card of type 3
                        // gives setVisible(true).
                        if (cardType == 1 || cardType == 2) {
                            playing = ((VideoPlayState) discoverFragment.getAudioViewModel().getPlayState().getValue()).isPlaying;
                        }
                    }
                    RewardRoundManager.setVisible(playing);
                }
                break;
            default:
                if (discoverFragment.isResumed() && discoverFragment.isVisible()) {
                    RecyclerView recyclerView = ((FragmentDiscoverBinding) discoverFragment.getBinding()).contentRlvDiscoverFrag;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "contentRlvDiscoverFrag");
                    VideoFeedViewModel audioViewModel = discoverFragment.getAudioViewModel();
                    DiscoverFeedAdapter discoverFeedAdapter = discoverFragment.mDiscoverAdapter;
                    // mDiscoverAdapter must already be assigned, otherwise this throws before any
                    // exposure is reported.
                    if (discoverFeedAdapter != null) {
                        ExposureHelper exposureHelper = discoverFragment.getExposureHelper();
                        if (exposureHelper != null) {
                            // A null exposure helper skips the report.
                            exposureHelper.onScrollIdle(recyclerView);
                        }
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mDiscoverAdapter");
                        throw null;
                    }
                }
                break;
        }
    }
}

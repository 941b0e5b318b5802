/*
 * Drives the timed coin ring shown while the user views feed content. It holds a round id from the
 * backend, asks for one when none is held, and animates the ring on the bound CoinProgressView
 * when the round, content and visibility rules allow. All state lives in static fields that
 * RewardRoundStartAction and RewardRoundSettleAction also read and write. Binding, content
 * changes, visibility and the enabled switch can each end in startProgressAnimation, which returns
 * early unless every guard passes.
 */
package app.work;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import app.core.AppFlags;
import app.util.Logger2;
import config.BuildFlags;
import app.speech.AppCoroutines;
import app.suppliers.ObjectSupplier;
import app.ui.animation.AnimationUpdater;

import com.bridevan.zentarex.MainApplication;
import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.common.bean.FeedImage;
import com.bridevan.zentarex.ui.widget.CoinProgressView;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RewardRoundManager {
    /**
     * The current round. Null or blank means none is held, so a request may be made.
     */
    public static String roundId;
    /**
     * Set from backend answers. While true, no ring starts.
     */
    public static boolean limitReached;
    public static boolean enabled;
    public static CoinProgressView coinView;
    public static boolean viewVisible;
    public static boolean animating;
    /**
     * True while a start request is in flight, which blocks duplicate requests.
     * RewardRoundStartAction clears it.
     */
    public static boolean requested;
    /**
     * While true, startProgressAnimation does nothing.
     */
    public static boolean settling;
    public static long startTimeMs;
    /**
     * One-shot start permission. It lets a hidden audio or video item start once and is consumed
     * when used.
     */
    public static boolean pendingVideoStart;
    /**
     * One-shot start permission for multi-image items. It is re-armed on each content change and
     * consumed by the ring it allows.
     */
    public static boolean pendingImageStart;
    public static int contentId;
    public static String contentType;
    public static boolean multiImages;

    static {
        scope = LazyKt.lazy(new ObjectSupplier(20));
        pointsByRound=new LinkedHashMap();
        // Before any content arrives the image rules apply, but contentId 0 still blocks any
        // start.
        contentType = "IMAGE";
    }
    // Settled rounds per content id.
    public static final LinkedHashMap pointsByRound;
    public static final Lazy scope;

    public static void bindView(CoinProgressView coinProgressView) {
        coinView = coinProgressView;
        // Installs both listeners before a possible start below.
        coinProgressView.setOnProgressFullListener(new ObjectSupplier(21));
        coinProgressView.setOnCompleteListener(new ObjectSupplier(22));
        if (AppFlags.rewardsEnabled && enabled) {
            requestRoundIfNeeded();
            startProgressAnimation();
        }
    }

    public static void onContentChanged(ContentFeedData contentFeedData) {
        if (contentFeedData != null) {
            contentId = contentFeedData.getId();
            int type = contentFeedData.getCardType();
            // Card type 1 maps to VIDEO, 2 to AUDIO and any other value to IMAGE. For example,
            // type 3 gives IMAGE.
            contentType = type != 1 ? (type != 2 ? "IMAGE" : "AUDIO") : "VIDEO";
            List<FeedImage> images = contentFeedData.getImagesList();
            // A null list counts as zero images, and two or more images make the item multi-image.
            multiImages = (images != null ? images.size() : 0) > 1;
            // Re-armed for the new item even when the rewards check below returns.
            pendingImageStart = true;
            boolean flag = AppFlags.rewardsEnabled;
            if (!flag) {
                return;
            }
            startProgressAnimation();
        }
    }

    public static void requestRoundIfNeeded() {
        boolean flag = AppFlags.rewardsEnabled;
        // Uses a non-short-circuit AND of both switches, so either one false skips the request.
        if (!(flag & enabled)) {
            return;
        }
        String qidStr = roundId;
        if (qidStr != null) {
            if (!StringsKt.isBlank(qidStr)) {
                return;
            }
        }
        if (requested) {
            return;
        }
        // Set before launching, so a second call while the fetch runs returns early.
        requested = true;
        MainApplication ctx=AppCoroutines.application;
        int flags=3;
        AppCoroutines.launch(new FetchAppDataTask(2, null), flags);
    }

    public static void setEnabledAndRefresh(boolean flag) {
        enabled = flag;
        // With rewards globally off, all round state is dropped and the ring stopped, whatever
        // flag is. With rewards on but this switch off, only the ring stops and the round is kept.
        if (!AppFlags.rewardsEnabled) {
            roundId = null;
            limitReached = false;
            requested = false;
            animating = false;
            if (coinView != null) {
                coinView.stopCircleAnimation();
            }
            settling = false;
            requested = false;
        } else if (!flag) {
            animating = false;
            if (coinView != null) {
                coinView.stopCircleAnimation();
            }
        } else {
            requestRoundIfNeeded();
            startProgressAnimation();
        }
    }

    public static void setVisible(boolean z) {
        viewVisible = z;
        if (AppFlags.rewardsEnabled && z) {
            startProgressAnimation();
        }
    }

    public static void startProgressAnimation() {
        if (!AppFlags.rewardsEnabled || animating || settling) {
            return;
        }

        String qid = roundId;
        // No ring starts without a non-blank round id, or once the limit is reached.
        if (qid == null || StringsKt.isBlank(qid) || limitReached) return;
        if (!AppFlags.rewardsEnabled) {
            return;
        }
        if (limitReached) {
            return;
        }
        if (!enabled) return;
        // contentId starts at 0, so nothing starts until onContentChanged has reported content
        // with a positive id.
        if (contentId <= 0) return;
        // The key is the boxed contentId, and a missing entry counts as 0 settled rounds.
        Integer pts = (Integer) pointsByRound.get(contentId);
        int cur = pts != null ? pts : 0;
        // Rounds allowed per content: audio 10, video 20, multi-image 5, anything else 1.
        int threshold;
        switch (contentType) {
            case "AUDIO":
                threshold = 10;
                break;
            case "VIDEO":
                threshold = 20;
                break;
            case "IMAGE":
                threshold = multiImages ? 5 : 1;
                break;
            default:
                threshold = 1;
                break;
        }

        // For example, a single-image item with one settled round (cur 1, threshold 1) gets no
        // more rings, while a video with 19 gets one more.
        if (cur >= threshold) {
            return;
        }

        // Audio or video starts when visible, or when hidden with a pending start, which is then
        // consumed. A single image always passes. A multi-image item needs pendingImageStart, and
        // the flag is consumed here so a repeat call for the same item returns. Any other type
        // never starts.
        switch (contentType) {
            case "AUDIO":
            case "VIDEO":
                if (!viewVisible) {
                    if (!pendingVideoStart) {
                        return;
                    }
                    pendingVideoStart = false;
                }
                break;
            case "IMAGE":
                if (multiImages) {
                    if (!pendingImageStart) {
                        return;
                    }
                    pendingImageStart = false;
                }
                break;
            default:
                return;
        }


        if (coinView != null) {
            coinView.setCircleDurationMs(AppFlags.INSTANCE.getCircleDurationMs());
        }
        startTimeMs = System.currentTimeMillis();
        // Blocks further starts. setEnabledAndRefresh clears it.
        animating = true;
        if(coinView!=null) {
            coinView.stopCircleAnimation();
            coinView.stopCircleAnimation();
            coinView.fullReached = false;
            coinView.ringView.setProgress(0.0f);
            coinView.reset();
            // Resets the ring to zero, then animates a fraction from 0 to 1 linearly over
            // circleDurationMs. AnimationUpdater applies each frame to the view, and the animator
            // is kept on the view as circleAnimator.
            final ValueAnimator circleAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            circleAnimator.setDuration(coinView.circleDurationMs);
            circleAnimator.setInterpolator(new LinearInterpolator());
            circleAnimator.addUpdateListener(new AnimationUpdater(1,coinView));
            circleAnimator.start();
            coinView.circleAnimator = circleAnimator;
        }
    }

    public static void unbindView(CoinProgressView coinProgressView) {
        // A null argument detaches whatever view is bound. Otherwise only the currently bound view
        // is detached, so a stale view unbinding cannot clear a newer one.
        if (coinProgressView == null || Intrinsics.areEqual(coinView, coinProgressView)) {
            CoinProgressView coinProgressView2 = coinView;
            if (coinProgressView2 != null) {
                coinProgressView2.setOnProgressFullListener(null);
            }
            CoinProgressView coinProgressView3 = coinView;
            if (coinProgressView3 != null) {
                coinProgressView3.setOnCompleteListener(null);
            }
            CoinProgressView coinProgressView4 = coinView;
            if (coinProgressView4 != null) {
                coinProgressView4.setOnCoinClickListener(null);
            }
            coinView = null;
        }
    }

    /**
     * The coin was clicked or the content became ready (source names which, e.g.
     * "coin_case_by_audio"): asks the backend for a round when none is held, and starts the ring
     * when one is.
     */
    public static void requestRound(String source) {
        if (BuildFlags.loggingEnabled) {
            Logger2.instance.log(null, "RewardRoundManager requestRound source=" + source, new Object[0]);
        }
        requestRoundIfNeeded();
        startProgressAnimation();
    }
}

/*
 * Stacks a drawn coin-and-ring and a hidden points label in a FrameLayout and drives the ring's
 * fill. start cancels any running fill, resets the round and starts a linear 0-to-1 animator
 * lasting circleDurationMs, with an AnimationUpdater on this view as its listener. setProgress
 * forwards each value to the ring and uses fullReached so the full listener fires at most once
 * until reset clears it. addCoins floats the points label up and calls the complete listener after
 * the same 800 ms. The listeners are Kotlin Function0 values invoked with no arguments.
 */
package com.bridevan.zentarex.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.animation.AnimationUpdater;

import kotlin.jvm.functions.Function0;

/**
 * The reward coin: a coin inside a ring that fills over circleDurationMs while content is watched.
 * A full ring calls the progress-full listener once (the round is then settled); addCoins shows the
 * points won above the coin and then calls the complete listener. A tap calls the coin listener.
 */
public class CoinProgressView extends FrameLayout {
    public final RingView ringView;
    private final TextView coinsText;
    public long circleDurationMs = 1000L;
    public ValueAnimator circleAnimator;
    public boolean fullReached;
    private Function0 onProgressFullListener;
    private Function0 onCompleteListener;
    private Function0 onCoinClickListener;

    public CoinProgressView(Context context) {
        this(context, null);
    }

    public CoinProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The ring is a centred 40 dp square, for example 120 px at density 3; the label is
        // centred over it.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        ringView = new RingView(context);
        addView(ringView, new LayoutParams(size, size, Gravity.CENTER));
        coinsText = new TextView(context);
        coinsText.setTextColor(Color.rgb(0xB2, 0x6A, 0x00));
        coinsText.setTextSize(12f);
        coinsText.setVisibility(View.GONE);
        addView(coinsText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The whole frame takes the click, not just the ring; with no listener set, a tap does
        // nothing.
        setOnClickListener(v -> {
            if (onCoinClickListener != null) {
                onCoinClickListener.invoke();
            }
        });
    }

    /**
     * Only start reads this value, so a new duration applies from the next start and not to a fill
     * already running.
     */
    public void setCircleDurationMs(long durationMs) {
        circleDurationMs = durationMs;
    }

    public void setOnProgressFullListener(Function0 listener) {
        onProgressFullListener = listener;
    }

    public void setOnCompleteListener(Function0 listener) {
        onCompleteListener = listener;
    }

    public void setOnCoinClickListener(Function0 listener) {
        onCoinClickListener = listener;
    }

    /** Sets the ring's fill (0 to 1); reaching 1 calls the progress-full listener once. */
    public void setProgress(float progress) {
        ringView.setProgress(progress);
        // The ring clamps the value it draws, but this check uses the raw value, so 1.2 also
        // counts as full. A later drop below 1 does not re-arm the listener; only reset does.
        if (progress >= 1f && !fullReached) {
            fullReached = true;
            if (onProgressFullListener != null) {
                onProgressFullListener.invoke();
            }
        }
    }

    /** Fills the ring from empty over circleDurationMs. */
    public void start() {
        // Cancelling first keeps an earlier animator from writing into the new round; reset then
        // clears fullReached so this round can fire the full listener again.
        stopCircleAnimation();
        reset();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(circleDurationMs);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new AnimationUpdater(1, this));
        animator.start();
        circleAnimator = animator;
    }

    public void stopCircleAnimation() {
        if (circleAnimator != null) {
            circleAnimator.cancel();
            circleAnimator = null;
        }
    }

    /**
     * Stops the fill where it is, leaving fullReached and the ring's fill unchanged, unlike start.
     */
    public void cancel() {
        stopCircleAnimation();
    }

    /** Empties the ring and hides the points text. */
    public void reset() {
        fullReached = false;
        ringView.setProgress(0f);
        coinsText.setVisibility(View.GONE);
    }

    /** Shows "+points" for a moment (nothing for 0), then calls the complete listener. */
    public void addCoins(int points) {
        if (points > 0) {
            coinsText.setText("+" + points);
            coinsText.setVisibility(View.VISIBLE);
            coinsText.setTranslationY(0f);
            // The label rises by half the ring's height over 800 ms and hides at the end. The
            // delay below matches this, so the complete listener runs as the label disappears.
            coinsText.animate().translationY(-ringView.getHeight() / 2f).setDuration(800L)
                    .withEndAction(() -> coinsText.setVisibility(View.GONE)).start();
        }
        // With 0 or fewer points no label shows and the listener is posted with no delay, so it
        // still runs after this call returns.
        postDelayed(() -> {
            if (onCompleteListener != null) {
                onCompleteListener.invoke();
            }
        }, points > 0 ? 800L : 0L);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the fill so it stops driving the view once the view leaves the window.
        stopCircleAnimation();
        super.onDetachedFromWindow();
    }

    /** A gold coin with a ring that fills clockwise from the top. */
    public static final class RingView extends View {
        private final Paint coinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF bounds = new RectF();
        private float progress;

        public RingView(Context context) {
            super(context);
            float stroke = 3 * getResources().getDisplayMetrics().density;
            coinPaint.setColor(Color.rgb(0xFF, 0xC1, 0x07));
            trackPaint.setStyle(Paint.Style.STROKE);
            trackPaint.setStrokeWidth(stroke);
            trackPaint.setColor(Color.rgb(0xE0, 0xE0, 0xE0));
            arcPaint.setStyle(Paint.Style.STROKE);
            arcPaint.setStrokeWidth(stroke);
            arcPaint.setStrokeCap(Paint.Cap.ROUND);
            arcPaint.setColor(Color.rgb(0xFF, 0x6F, 0x00));
        }

        public void setProgress(float value) {
            // Clamped to 0..1 so the arc never sweeps backwards or past a full circle.
            progress = Math.max(0f, Math.min(1f, value));
            invalidate();
        }

        public float getProgress() {
            return progress;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float inset = arcPaint.getStrokeWidth();
            // The oval is inset by the stroke width so the track's stroke, which is centred on the
            // oval's edge, stays inside the view.
            bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
            canvas.drawOval(bounds, trackPaint);
            // The arc starts at -90 degrees (the top) and sweeps clockwise by 360 x progress; for
            // example, 0.25 draws a 90 degree arc ending at the right.
            canvas.drawArc(bounds, -90f, 360f * progress, false, arcPaint);
            // The coin's radius is one more inset smaller than the oval, which leaves a gap of
            // half a stroke inside the track. Math.max keeps a tiny view from getting a negative
            // radius.
            float radius = Math.min(bounds.width(), bounds.height()) / 2f - inset;
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), Math.max(0f, radius), coinPaint);
        }
    }
}

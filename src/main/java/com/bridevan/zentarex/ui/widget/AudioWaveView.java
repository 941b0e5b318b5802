/*
 * Draws five round-capped bars whose heights follow one sine curve, each bar with its own phase
 * offset. startAnimation builds an endless 900 ms linear animator whose update listener is an
 * AnimationUpdater on this view. onDraw reads running and progress to size each bar. Stopping,
 * whether called directly or on detach, cancels the animator, zeroes progress and redraws, so the
 * bars drop back to their rest height.
 */
package com.bridevan.zentarex.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.ui.animation.AnimationUpdater;

/**
 * A row of bars that rise and fall while audio plays or is recorded. startAnimation starts the
 * looping animator (progress runs 0 to 1 and back to 0); stopAnimation stops it and lays the bars
 * flat. startWave and stopWave are the same under the chat input's names.
 */
public class AudioWaveView extends View {
    private static final int BAR_COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ValueAnimator animator;
    public boolean running;
    public float progress;

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x16, 0x77, 0xFF));
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setWaveColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void startAnimation() {
        // A second start while already running builds no new animator and only resumes a paused
        // one, so repeated calls do not stack animators on the view.
        if (running && animator != null) {
            if (animator.isPaused()) {
                animator.resume();
            }
            return;
        }
        running = true;
        ValueAnimator wave = ValueAnimator.ofFloat(0f, 1f);
        wave.setDuration(900L);
        wave.setRepeatCount(ValueAnimator.INFINITE);
        wave.setRepeatMode(ValueAnimator.RESTART);
        wave.setInterpolator(new LinearInterpolator());
        wave.addUpdateListener(new AnimationUpdater(0, this));
        wave.start();
        animator = wave;
    }

    public void stopAnimation() {
        running = false;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        progress = 0f;
        invalidate();
    }

    public void startWave() {
        startAnimation();
    }

    public void stopWave() {
        stopAnimation();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 28 x 18 dp, for example 56 x 36 px at density 2; resolveSize keeps that size
        // only as far as the parent's spec allows.
        setMeasuredDimension(resolveSize((int) (28 * density), widthMeasureSpec), resolveSize((int) (18 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float slot = getWidth() / (float) BAR_COUNT;
        paint.setStrokeWidth(slot * 0.5f);
        float centerY = getHeight() / 2f;
        // Half the stroke is subtracted so the round caps stay inside the view's height.
        float maxHalf = getHeight() / 2f - paint.getStrokeWidth() / 2f;
        for (int i = 0; i < BAR_COUNT; i++) {
            // Each bar follows the same sine with its own phase; at rest the bars are short.
            double phase = 2 * Math.PI * (progress + i / (double) BAR_COUNT);
            // level runs from 0.3 to 1.0 of maxHalf. For example, with progress 0, bar 1 has phase
            // 2π/5, sin ≈ 0.95 and level ≈ 0.97. When stopped, every bar sits at 0.3.
            float level = running ? (float) (0.3 + 0.7 * Math.abs(Math.sin(phase))) : 0.3f;
            float half = Math.max(0f, maxHalf * level);
            // Each bar is centred in its slot of width/5, and a stroke half the slot wide leaves
            // equal gaps between bars.
            float x = slot * i + slot / 2f;
            canvas.drawLine(x, centerY - half, x, centerY + half, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator repeats without end, so it is cancelled here to keep it from running after
        // the view leaves the window.
        stopAnimation();
        super.onDetachedFromWindow();
    }
}

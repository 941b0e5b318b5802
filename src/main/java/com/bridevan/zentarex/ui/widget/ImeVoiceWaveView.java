/*
 * Draws one sine path across the view, and its phase moves through a full turn every 1.2 s.
 * Attaching starts an endless linear animator from 0 to 2π with an AnimationUpdater on this view
 * as its listener, and detaching cancels it, so the animator exists only while the view is
 * attached. onDraw rebuilds the whole path each frame from phase and hasAudioInput.
 */
package com.bridevan.zentarex.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.ui.animation.AnimationUpdater;

/**
 * The moving sine line of the voice keyboard. It runs while it is attached; phase advances with
 * the animator, and the line is tall while audio comes in (setHasAudioInput) and flat otherwise.
 */
public class ImeVoiceWaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private ValueAnimator animator;
    public float phase;
    private boolean hasAudioInput;

    public ImeVoiceWaveView(Context context) {
        this(context, null);
    }

    public ImeVoiceWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.rgb(0x16, 0x77, 0xFF));
    }

    public void setHasAudioInput(boolean hasInput) {
        // Redraws only when the value changes, so repeated calls with the same value cost no
        // redraw.
        if (hasAudioInput != hasInput) {
            hasAudioInput = hasInput;
            invalidate();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The null check keeps a second attach from starting another animator.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
            animator.setDuration(1200L);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new AnimationUpdater(2, this));
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 160 x 40 dp, within what the parent's spec allows.
        setMeasuredDimension(resolveSize((int) (160 * density), widthMeasureSpec), resolveSize((int) (40 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float centerY = getHeight() / 2f;
        // With input, the wave reaches half the height less one stroke; without input, its
        // amplitude shrinks to one stroke width, so the line is nearly flat.
        float amplitude = hasAudioInput ? getHeight() / 2f - paint.getStrokeWidth() : paint.getStrokeWidth();
        path.reset();
        // The path is sampled every 4 px, and including x == width takes the line to the right
        // edge.
        for (int x = 0; x <= (int) width; x += 4) {
            // t runs from 0 to 1, giving two full sine periods (4π) across the width; Math.max
            // avoids dividing by zero before layout gives the view a width.
            float t = x / Math.max(1f, width);
            // Tapered at both ends so the line meets the edges at the centre.
            float y = centerY + (float) (amplitude * Math.sin(t * 4 * Math.PI + phase) * Math.sin(Math.PI * t));
            if (x == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, paint);
    }
}

/*
 * Draws three centered square layers: a base, a record, and a cover image set from a URL string or
 * a resource. The record and cover spin together at a constant speed. Sizes are pixels, taken from
 * XML or from dp setters, and onMeasure and onLayout place every layer around the center at its
 * own size. Rotation uses two infinite animators; pausing saves the record's angle, and resuming
 * builds new animators that start from that angle. isStarted and isPaused track the state:
 * visibility changes pause and resume, while detaching, stopping or releasing cancels and returns
 * to 0°.
 */
package com.bridevan.zentarex.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import cn.quademex.common.imageloader.YSNetImageView

import com.bridevan.zentarex.R

import zentarex.util.dpToPx

class RecordRotateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // ==================== 属性 ====================

    private var baseImageView: AppCompatImageView
    private var recordImageView: AppCompatImageView
    private var coverImageView: YSNetImageView

    private var recordAnimator: ObjectAnimator? = null
    private var coverAnimator: ObjectAnimator? = null

    private var savedRotation = 0f
    private var isStarted = false
    private var isPaused = false

    /**
     * Sizes are in pixels; the dp defaults are converted once at construction.
     */
    private var baseSize = dpToPx(300f, context)
    private var recordSize = dpToPx(272f, context)
    private var coverSize = dpToPx(160f, context)

    private var baseBackgroundRes = R.drawable.bg_stroke_circle
    private var recordBackgroundRes = R.drawable.bg_record

    /**
     * Milliseconds per full turn.
     */
    private var rotationDuration = 20_000L  // 默认 20 秒旋转一圈

    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.RecordRotateView)
            try {
                baseBackgroundRes = ta.getResourceId(R.styleable.RecordRotateView_baseBackgroundRes, R.drawable.bg_stroke_circle)
                recordBackgroundRes = ta.getResourceId(R.styleable.RecordRotateView_recordBackgroundRes, R.drawable.bg_record)

                baseSize = ta.getDimensionPixelSize(R.styleable.RecordRotateView_baseSize, dpToPx(300f, context))
                recordSize = ta.getDimensionPixelSize(R.styleable.RecordRotateView_recordSize, dpToPx(272f, context))
                coverSize = ta.getDimensionPixelSize(R.styleable.RecordRotateView_coverSize, dpToPx(160f, context))

                // The attribute is in seconds; for example, 20 becomes 20,000 ms.
                rotationDuration = (ta.getInt(R.styleable.RecordRotateView_rotationDuration, 20) * 1000).toLong()
            } finally {
                ta.recycle()
            }
        }

        // Children are added base first and cover last, so the cover draws on top.
        baseImageView = AppCompatImageView(context).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).also { lp ->
                lp.gravity = Gravity.CENTER
            }
            setBackgroundResource(baseBackgroundRes)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        addView(baseImageView)

        recordImageView = AppCompatImageView(context).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).also { lp ->
                lp.gravity = Gravity.CENTER
            }
            setBackgroundResource(recordBackgroundRes)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        addView(recordImageView)

        coverImageView = YSNetImageView(context).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).also { lp ->
                lp.gravity = Gravity.CENTER
            }
            setScaleType(ImageView.ScaleType.CENTER_CROP)
        }
        addView(coverImageView)

        // 初始化子 View 各 LayoutParams 尺寸（addView 之后调用）
        baseImageView.layoutParams.width = baseSize
        // Each child's square pixel size goes into its LayoutParams.
        baseImageView.layoutParams.height = baseSize
        recordImageView.layoutParams.width = recordSize
        recordImageView.layoutParams.height = recordSize
        coverImageView.layoutParams.width = coverSize
        coverImageView.layoutParams.height = coverSize
        coverImageView.setDisplayMode(2)

        // 子 View 尺寸已修改，重新布局。
        requestLayout()
    }

    /**
     * 设置封面图片
     */
    fun setCoverImage(url: String) {
        coverImageView.loadDefault(url)
    }

    fun setCoverImage(resId: Int) {
        coverImageView.setImageResource(resId)
    }

    // ==================== 动画控制 ====================

    private fun createAnimators() {
        // Old animators are cancelled first so two never drive the same view.
        recordAnimator?.cancel()
        coverAnimator?.cancel()

        // Each cycle runs from the saved angle to one full turn past it. Example: paused at 90°,
        // the new cycle spins from 90° to 450°, so motion continues without a jump.
        recordAnimator = ObjectAnimator.ofFloat(
            recordImageView, "rotation",
            savedRotation, savedRotation + 360f
        ).apply {
            duration = rotationDuration
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }

        // The cover uses the same start angle and duration, so both layers stay in step.
        coverAnimator = ObjectAnimator.ofFloat(
            coverImageView, "rotation",
            savedRotation, 360f + savedRotation
        ).apply {
            duration = rotationDuration
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    private fun pauseAnimators() {
        // Nothing runs before the first start, so there is no angle to save.
        if (!isStarted) return
        // The record's angle stands for both layers, since they turn together.
        savedRotation = recordImageView.rotation
        recordAnimator?.pause()
        coverAnimator?.pause()
        isPaused = true
    }

    private fun resumeAnimators() {
        if (!isPaused) return
        // 从保存的角度重建 Animator 后继续旋转
        createAnimators()
        recordAnimator?.start()
        coverAnimator?.start()
        isPaused = false
    }

    fun startOrResume() {
        // If already spinning, nothing happens; if paused, it resumes from the saved angle.
        // Otherwise it starts fresh from savedRotation, which is 0 after a reset.
        if (isStarted && !isPaused) return
        if (isPaused) {
            resumeAnimators()
            return
        }
        createAnimators()
        recordAnimator?.start()
        coverAnimator?.start()
        isStarted = true
        isPaused = false
    }

    /** Starts rotating, or resumes from the paused angle. */
    fun startRotation() = startOrResume()

    /** Pauses at the current angle. */
    fun pauseRotation() = pauseAnimators()

    /** Stops and returns to 0°. */
    fun stopRotation() = resetRotation()

    /** Cancels the animators; the owner is going away. */
    fun release() = resetRotation()

    private fun resetRotation() {
        recordAnimator?.cancel()
        coverAnimator?.cancel()
        recordAnimator = null
        coverAnimator = null
        // Clearing the angle and both flags makes the next start begin from 0°.
        savedRotation = 0f
        recordImageView.rotation = 0f
        coverImageView.rotation = 0f
        isStarted = false
        isPaused = false
    }

    // ==================== 生命周期 ====================

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching always stops and resets, so a reattached view stays still until it is started
        // again.
        resetRotation()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // FrameLayout's placement is overwritten, and every child is centered by its own size.
        // Example: a 900 px view with an 816 px record places the record from 42 to 858.
        super.onLayout(changed, left, top, right, bottom)
        val cx = width / 2
        val cy = height / 2
        baseImageView.layout(
            cx - baseSize / 2, cy - baseSize / 2,
            cx + baseSize / 2, cy + baseSize / 2
        )
        recordImageView.layout(
            cx - recordSize / 2, cy - recordSize / 2,
            cx + recordSize / 2, cy + recordSize / 2
        )
        coverImageView.layout(
            cx - coverSize / 2, cy - coverSize / 2,
            cx + coverSize / 2, cy + coverSize / 2
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The view always measures as a baseSize square, whatever the parent allows, and its
        // children are measured against that exact size.
        val size = baseSize
        val makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
        super.onMeasure(makeMeasureSpec, makeMeasureSpec)
        setMeasuredDimension(size, size)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Hiding a spinning view pauses it; showing it again resumes only if it is paused.
        if (visibility != View.VISIBLE && isStarted) {
            pauseAnimators()
        } else if (visibility == View.VISIBLE && isPaused) {
            resumeAnimators()
        }
    }

    // ==================== 公开配置方法 ====================

    fun setBaseBackground(resId: Int) {
        baseBackgroundRes = resId
        baseImageView.setBackgroundResource(resId)
    }

    fun setRecordBackground(resId: Int) {
        recordBackgroundRes = resId
        recordImageView.setBackgroundResource(resId)
    }

    fun setBaseSize(sizeDp: Float) {
        // The setters take dp and convert to pixels. The base size also sets this view's own
        // measured size.
        baseSize = dpToPx(sizeDp, context)
        baseImageView.layoutParams.width = baseSize
        baseImageView.layoutParams.height = baseSize
        requestLayout()
    }

    fun setRecordSize(sizeDp: Float) {
        recordSize = dpToPx(sizeDp, context)
        recordImageView.layoutParams.width = recordSize
        recordImageView.layoutParams.height = recordSize
        requestLayout()
    }

    fun setCoverSize(sizeDp: Float) {
        coverSize = dpToPx(sizeDp, context)
        coverImageView.layoutParams.width = coverSize
        coverImageView.layoutParams.height = coverSize
        requestLayout()
    }

    fun setRotationDuration(durationSeconds: Int) {
        rotationDuration = (durationSeconds * 1000).toLong()
        // When started, pausing and then resuming rebuilds the animators with the new duration
        // from the current angle.
        if (isStarted) {
            pauseAnimators()
            resumeAnimators()
        }
    }
}

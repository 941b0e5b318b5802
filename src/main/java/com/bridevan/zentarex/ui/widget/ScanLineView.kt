/*
 * Draws, while scanning, a line that sweeps from top to bottom over and over, plus a centred
 * caption whose opacity pulses, on a transparent background. startScanning builds two endlessly
 * repeating ValueAnimators. Their update listeners write scanProgress and the text paint's alpha
 * and then invalidate, and onDraw reads those values. stopScanning cancels both animators, resets
 * the progress and hides the caption. It runs on detach, whenever visibility is set to anything
 * but VISIBLE, and when a duration changes during a scan, where a fresh start follows it.
 */
package com.bridevan.zentarex.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import com.bridevan.zentarex.R
import app.ui.attrs.StyleableIds

class ScanLineView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
  // 绘笔
  private val linePaint: Paint
  val textPaint: Paint

  // 动画
  private var scanning = false
  // Fraction of the height at which the line is drawn; only the line animator writes it, and
  // stopScanning resets it to 0.
  var scanProgress = 0f // 0f~1f
  private var scanLineAnimator: ValueAnimator? = null
  private var scanTextAnimator: ValueAnimator? = null

  // 文本
  var scanText: String = "正在识别文字..."
    set(value) {
      field = value
      invalidate()
    }

  // 文本上偏移（像素）
  var scanTextTopOffsetPx: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics)

  var scanLineDuration: Long = 4000
    set(value) {
      field = value
      // Stopping first is needed because startScanning returns at once while scanning is true, so
      // this pair rebuilds the animators with the new duration.
      if (scanning) {
        stopScanning()
        startScanning()
      }
    }

  var scanTextDuration: Long = 2000
    set(value) {
      field = value
      if (scanning) {
        stopScanning()
        startScanning()
      }
    }

  init {
    linePaint =
      Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.scan_line_color)
        style = Paint.Style.FILL
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)
      }
    textPaint =
      Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.text_color)
        style = Paint.Style.FILL
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics)
        alpha = 0 // 默认不显示
      }
    // 取属性
    attrs?.let {
      // Values are read by index from StyleableIds.menuAttrIds, and any attribute absent from the
      // XML keeps the default set above.
      val ta = context.obtainStyledAttributes(it, StyleableIds.menuAttrIds, defStyleAttr, 0)
      try {
        linePaint.color = ta.getColor(5, linePaint.color)
        linePaint.strokeWidth = ta.getDimension(7, linePaint.strokeWidth)
        // This setter runs while scanning is still false, so it only stores the value and starts
        // nothing.
        scanLineDuration = ta.getInt(6, scanLineDuration.toInt()).toLong()
        scanText = ta.getString(1) ?: scanText
        textPaint.color = ta.getColor(2, textPaint.color)
        textPaint.textSize = ta.getDimension(3, textPaint.textSize)
        scanTextDuration = ta.getInt(0, scanTextDuration.toInt()).toLong()
      } finally {
        ta.recycle()
      }
    }
    setBackgroundColor(0x00000000)
  }

  fun startScanning() {
    if (scanning) return
    scanning = true
    // Goes through the overridden setVisibility, which stops scanning only for values other than
    // VISIBLE, so the flag set above survives.
    visibility = VISIBLE

    // 启动扫描动画
    scanLineAnimator?.cancel()
    scanLineAnimator =
      ValueAnimator.ofFloat(0f, 1f).apply {
        duration = scanLineDuration
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        interpolator = LinearInterpolator()
        addUpdateListener { animation ->
          scanProgress = animation.animatedValue as Float
          invalidate()
        }
      }
    scanLineAnimator?.start()

    // 启动文本透明度动画
    scanTextAnimator?.cancel()
    // Full opacity at once, because both construction and stopScanning leave the paint at alpha 0.
    textPaint.alpha = 255
    scanTextAnimator =
      ValueAnimator.ofFloat(1f, 0.5f, 1f).apply {
        duration = scanTextDuration
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        interpolator = LinearInterpolator()
        addUpdateListener { animation ->
          textPaint.alpha = ((animation.animatedValue as Float) * 255).toInt()
          invalidate()
        }
      }
    scanTextAnimator?.start()
  }

  fun stopScanning() {
    scanning = false
    scanLineAnimator?.cancel()
    scanLineAnimator = null
    scanTextAnimator?.cancel()
    scanTextAnimator = null
    // Clearing progress and alpha means a later start shows the line from the top and the caption
    // at full opacity.
    scanProgress = 0f
    textPaint.alpha = 0
    invalidate()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    stopScanning()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // Nothing is drawn unless scanning, so a stopped view shows only its transparent background.
    if (!scanning) return
    val w = width.toFloat()
    val h = height.toFloat()
    // With a height of 400 px and progress 0.25, the line is drawn at y = 100.
    val y = h * scanProgress
    // 只绘制唯一的光束线
    canvas.drawLine(0f, y, w, y, linePaint)
    // 叠加文本
    if (!scanText.isBlank()) {
      val metrics = textPaint.fontMetrics
      // Ascent is negative, so subtracting the mean of ascent and descent centres the glyphs
      // vertically; with ascent -15, descent 4 and height 400, the baseline is 205.5.
      val baseline = h / 2 - (metrics.ascent + metrics.descent) / 2
      canvas.drawText(scanText, w / 2, baseline, textPaint)
    }
  }

  override fun setVisibility(visibility: Int) {
    super.setVisibility(visibility)
    if (visibility != VISIBLE) {
      stopScanning()
    }
  }
}

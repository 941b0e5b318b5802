/*
 * Draws a crop frame with a square handle at each corner, shades the parts of the frame that lie
 * outside the image, and lets the user resize the frame by dragging a corner. setBounds supplies
 * the allowed area and the image rectangle, and setAspectRatio then places the first frame; until
 * cropRect is non-empty, nothing is drawn. During a drag, each moved edge is clamped between the
 * image edge and the content edge, so the frame keeps enclosing the image inside the content area.
 * Corner points are recomputed from cropRect after every change, and both drawing and hit testing
 * use them.
 */
package com.bridevan.zentarex.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import androidx.fragment.app.S_2
*/

import com.bridevan.zentarex.R

import zentarex.util.dpToPx

class CropOverlayView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
  private val cropRect = RectF()
  private val contentBounds = RectF()
  private val imageBounds = RectF()
  private val cornerRadius = dpToPx(8f, context)
  private val touchTolerance = dpToPx(24f, context)
  private val minCropSize = dpToPx(20f, context)
  // Order matches activeHandle: top-left, top-right, bottom-right, bottom-left.
  private val cornerPoints = arrayOf(PointF(), PointF(), PointF(), PointF())

  private val borderPaint =
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = 0xFF007AFF.toInt() // 蓝色
      strokeWidth = dpToPx(2f, context).toFloat()
      style = Paint.Style.STROKE
    }
  private val handlePaint =
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = 0xFF007AFF.toInt() // 蓝色
      style = Paint.Style.FILL
    }
  private val shadePaint =
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = context.getColor(R.color.shade_color)
      style = Paint.Style.FILL
    }

  // Index into cornerPoints of the handle being dragged; -1 means no drag is in progress.
  private var activeHandle = -1 // -1=none, 0=topLeft, 1=topRight, 2=bottomRight, 3=bottomLeft
  private var touchStartX = 0f
  private var touchStartY = 0f
  // Frame at ACTION_DOWN; moves are applied to this copy, so the offset is measured from the start
  // and does not accumulate.
  private val startRect = RectF()

  private fun updateCornerPoints() {
    cornerPoints[0].set(cropRect.left, cropRect.top)
    cornerPoints[1].set(cropRect.right, cropRect.top)
    cornerPoints[2].set(cropRect.right, cropRect.bottom)
    cornerPoints[3].set(cropRect.left, cropRect.bottom)
  }

  override fun onDraw(canvas: Canvas) {
    // Empty until setAspectRatio has placed a frame.
    if (cropRect.isEmpty) return
    // 上
    if (cropRect.top < imageBounds.top) {
      canvas.drawRect(cropRect.left, cropRect.top, cropRect.right, imageBounds.top, shadePaint)
    }
    // 下
    if (cropRect.bottom > imageBounds.bottom) {
      canvas.drawRect(cropRect.left, imageBounds.bottom, cropRect.right, cropRect.bottom, shadePaint)
    }
    // 左
    if (cropRect.left < imageBounds.left) {
      canvas.drawRect(
        cropRect.left,
        imageBounds.top,
        imageBounds.left,
        imageBounds.bottom,
        shadePaint,
      )
    }
    // 右
    if (cropRect.right > imageBounds.right) {
      canvas.drawRect(
        imageBounds.right,
        imageBounds.top,
        cropRect.right,
        imageBounds.bottom,
        shadePaint,
      )
    }
    // 绘制裁剪框和四角
    canvas.drawRect(cropRect, borderPaint)
    // Each handle is a square of side twice cornerRadius, centred on its corner.
    for (pt in cornerPoints) {
      canvas.drawRect(
        pt.x - cornerRadius,
        pt.y - cornerRadius,
        pt.x + cornerRadius,
        pt.y + cornerRadius,
        handlePaint,
      )
    }
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    val x = event.x
    val y = event.y
    when (event.actionMasked) {
      // The hit area is a square of half-width cornerRadius + touchTolerance around each corner (8
      // + 24 = 32 dp); where areas overlap, indexOfFirst picks the lowest index.
      MotionEvent.ACTION_DOWN -> {
        // 检查点击了哪个角
        activeHandle =
          cornerPoints.indexOfFirst { pt ->
            x in (pt.x - (cornerRadius + touchTolerance))..(pt.x + (cornerRadius + touchTolerance)) &&
              y in (pt.y - (cornerRadius + touchTolerance))..(pt.y + (cornerRadius + touchTolerance))
          }
        // Claiming the touch and blocking parent interception keeps a scrolling parent from taking
        // over the drag.
        if (activeHandle != -1) {
          touchStartX = x
          touchStartY = y
          startRect.set(cropRect)
          // 阻断父View拦截
          parent?.requestDisallowInterceptTouchEvent(true)
          return true
        }
        // 没点中角，允许父类处理
        return super.onTouchEvent(event)
      }

      MotionEvent.ACTION_MOVE -> {
        // Moves without a grabbed handle are left to default handling.
        if (activeHandle == -1) return super.onTouchEvent(event)
        val dx = x - touchStartX
        val dy = y - touchStartY
        var left = startRect.left
        var top = startRect.top
        var right = startRect.right
        var bottom = startRect.bottom
        when (activeHandle) {
          0 -> { // topLeft
            // With content left 20, image left 120 and start left 100, a move of -50 gives 50, and
            // +40 is clamped to 120; coerceIn throws when the content edge lies inside the image
            // edge, so setBounds must pass a content rectangle that encloses the image.
            left = (startRect.left + dx).coerceIn(contentBounds.left, imageBounds.left)
            // Keeps at least minCropSize between the left and right edges after the clamp above.
            left = left.coerceAtMost(startRect.right - minCropSize)
            top = (startRect.top + dy).coerceIn(contentBounds.top, imageBounds.top)
            top = top.coerceAtMost(startRect.bottom - minCropSize)
          }

          1 -> { // topRight
            // The right edge can move only between the image's right edge and the content's right
            // edge.
            right = (startRect.right + dx).coerceIn(imageBounds.right, contentBounds.right)
            right = right.coerceAtLeast(startRect.left + minCropSize)
            top = (startRect.top + dy).coerceIn(contentBounds.top, imageBounds.top)
            top = top.coerceAtMost(startRect.bottom - minCropSize)
          }

          2 -> { // bottomRight
            right = (startRect.right + dx).coerceIn(imageBounds.right, contentBounds.right)
            right = right.coerceAtLeast(startRect.left + minCropSize)
            // The bottom edge can move only between the image's bottom and the content's bottom.
            bottom = (startRect.bottom + dy).coerceIn(imageBounds.bottom, contentBounds.bottom)
            bottom = bottom.coerceAtLeast(startRect.top + minCropSize)
          }

          3 -> { // bottomLeft
            left = (startRect.left + dx).coerceIn(contentBounds.left, imageBounds.left)
            left = left.coerceAtMost(startRect.right - minCropSize)
            bottom = (startRect.bottom + dy).coerceIn(imageBounds.bottom, contentBounds.bottom)
            bottom = bottom.coerceAtLeast(startRect.top + minCropSize)
          }

          else -> return true
        }
        cropRect.set(left, top, right, bottom)
        updateCornerPoints()
        invalidate()
        return true
      }

      MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
        // Ends the drag and lets the parent intercept touches again.
        activeHandle = -1
        parent?.requestDisallowInterceptTouchEvent(false)
        return super.onTouchEvent(event)
      }
    }
    return super.onTouchEvent(event)
  }

  /** The image's on-screen bounds and the current frame, for callers that crop the image. */
  fun getImageBounds(): RectF = imageBounds

  // Both getters hand out the view's own rectangles, not copies, so they reflect later drags and
  // setBounds calls.
  fun getCropRect(): RectF = cropRect

  // The area the frame may cover and the image inside it, both in this view's coordinates.
  fun setBounds(content: RectF, image: RectF) {
    // Only stores the bounds and redraws; the frame itself moves only through setAspectRatio or a
    // drag.
    contentBounds.set(content)
    imageBounds.set(image)
    invalidate()
  }

  fun setAspectRatio(ratio: Float?) {
    // A null ratio or missing bounds leave the current frame untouched.
    if (ratio == null || imageBounds.isEmpty || contentBounds.isEmpty) return
    // 以图片中心为基准，按比例扩展到包住整张图片
    val imageW = imageBounds.width()
    val imageH = imageBounds.height()
    val cropW: Float
    val cropH: Float
    val viewRatio = imageW / imageH
    // Picks the smallest rectangle of the requested ratio that covers the image: for a 400 × 300
    // image, ratio 2 gives 600 × 300 and ratio 1 gives 400 × 400.
    if (ratio > viewRatio) {
      cropH = imageH
      cropW = cropH * ratio
    } else {
      cropW = imageW
      cropH = cropW / ratio
    }
    // 以图片中心为基准
    var centerX = imageBounds.centerX()
    var centerY = imageBounds.centerY()
    var left = centerX - cropW / 2f
    var top = centerY - cropH / 2f
    var right = centerX + cropW / 2f
    var bottom = centerY + cropH / 2f
    // 限制在图片和内容区之间
    if (left > imageBounds.left) {
      val shift = left - imageBounds.left
      left -= shift
      right -= shift
    }
    if (top > imageBounds.top) {
      val shift = top - imageBounds.top
      top -= shift
      bottom -= shift
    }
    if (right < imageBounds.right) {
      val shift = imageBounds.right - right
      left += shift
      right += shift
    }
    if (bottom < imageBounds.bottom) {
      val shift = imageBounds.bottom - bottom
      top += shift
      bottom += shift
    }
    // With image (0, 0, 400, 300), content (0, 0, 400, 600) and ratio 1, the centred frame's top
    // is -50, so it shifts down by 50 to (0, 0, 400, 400) and still covers the image; when the
    // frame is larger than the content, later checks in this sequence override earlier ones.
    if (left < contentBounds.left) {
      val shift = contentBounds.left - left
      left += shift
      right += shift
    }
    if (top < contentBounds.top) {
      val shift = contentBounds.top - top
      top += shift
      bottom += shift
    }
    if (right > contentBounds.right) {
      val shift = right - contentBounds.right
      left -= shift
      right -= shift
    }
    if (bottom > contentBounds.bottom) {
      val shift = bottom - contentBounds.bottom
      top -= shift
      bottom -= shift
    }
    // Corner points must be refreshed together with the frame, because drawing and hit testing
    // read them.
    cropRect.set(left, top, right, bottom)
    updateCornerPoints()
    invalidate()
  }
}

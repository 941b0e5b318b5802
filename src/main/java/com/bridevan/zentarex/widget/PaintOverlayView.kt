package com.bridevan.zentarex.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Lies over the image on the redraw screen; the user paints the area to redraw. Strokes are kept
 * in [paths]; [history] holds earlier states for undo and [undoneStrokes] the states undone, for
 * redo. The mask is the painted area in white on black, at the image's own size
 * ([viewWidth] x [viewHeight]) while the overlay is shown at [displayWidth] x [displayHeight].
 */
class PaintOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** One painted stroke: its path in view coordinates and the brush width it was drawn with. */
    class Stroke(val path: Path, val width: Float)

    val paths = ArrayList<Stroke>()
    val history = ArrayList<List<Stroke>>()
    val undoneStrokes = ArrayList<List<Stroke>>()

    var viewWidth = 0
    var viewHeight = 0
    var displayWidth = 0f
    var displayHeight = 0f

    private var brushWidth = progressToWidth(30)
    private var current: Stroke? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.argb(128, 124, 77, 255)
    }

    /** Brush width from a seek bar progress of 0..100. */
    fun setBrushSizeFromProgress(progress: Int) {
        brushWidth = progressToWidth(progress)
    }

    fun applySeekProgress(progress: Int) = setBrushSizeFromProgress(progress)

    /** Saves the current strokes as an undo state. */
    fun recordState() {
        history.add(copy(paths))
    }

    fun undo() {
        if (history.isEmpty()) return
        undoneStrokes.add(copy(paths))
        val previous = history.removeAt(history.size - 1)
        paths.clear()
        paths.addAll(copy(previous))
        invalidate()
    }

    fun redo() {
        if (undoneStrokes.isEmpty()) return
        recordState()
        val next = undoneStrokes.removeAt(undoneStrokes.size - 1)
        paths.clear()
        paths.addAll(copy(next))
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                recordState()
                undoneStrokes.clear()
                val stroke = Stroke(Path().apply { moveTo(event.x, event.y) }, brushWidth)
                current = stroke
                paths.add(stroke)
            }
            MotionEvent.ACTION_MOVE -> current?.path?.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> current = null
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (stroke in paths) {
            paint.strokeWidth = stroke.width
            canvas.drawPath(stroke.path, paint)
        }
    }

    /** The mask at the image's size, or null when nothing is painted or no size is known. */
    fun exportBitmap(): Bitmap? {
        if (paths.isEmpty()) return null
        val outWidth = if (viewWidth > 0) viewWidth else width
        val outHeight = if (viewHeight > 0) viewHeight else height
        if (outWidth <= 0 || outHeight <= 0) return null
        val bitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.BLACK)
        val shownWidth = if (displayWidth > 0f) displayWidth else width.toFloat()
        val shownHeight = if (displayHeight > 0f) displayHeight else height.toFloat()
        val scaleX = outWidth / shownWidth
        val scaleY = outHeight / shownHeight
        val matrix = Matrix().apply { setScale(scaleX, scaleY) }
        val maskPaint = Paint(paint).apply { color = Color.WHITE }
        for (stroke in paths) {
            val scaled = Path(stroke.path).apply { transform(matrix) }
            maskPaint.strokeWidth = stroke.width * (scaleX + scaleY) / 2f
            canvas.drawPath(scaled, maskPaint)
        }
        return bitmap
    }

    fun getMask(): Bitmap? = exportBitmap()

    companion object {
        private fun progressToWidth(progress: Int): Float = 10f + progress.coerceIn(0, 100) * 0.9f

        /** A deep copy of [strokes], so later drawing does not change a saved state. */
        @JvmStatic
        fun copy(strokes: List<Stroke>): List<Stroke> = strokes.map { Stroke(Path(it.path), it.width) }
    }
}

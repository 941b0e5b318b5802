package com.bridevan.zentarex.ui.dynamic.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.constraintlayout.utils.widget.ImageFilterView

/**
 * The icon of a dynamic layout: an image loaded by URL, or, when no image can be had, a text glyph
 * drawn by [renderTextIcon].
 */
class YogaIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageFilterView(context, attrs, defStyleAttr) {

    /** Shows [glyph] in [color], drawn centred in a square of [size] pixels; a null glyph clears the image. */
    fun renderTextIcon(color: Int, glyph: String?, size: Int) {
        if (glyph.isNullOrEmpty() || size <= 0) {
            setImageDrawable(null)
            return
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = color
        paint.textSize = size.toFloat()
        paint.textAlign = Paint.Align.CENTER
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val metrics = paint.fontMetrics
        val baseline = size / 2f - (metrics.ascent + metrics.descent) / 2f
        Canvas(bitmap).drawText(glyph, size / 2f, baseline, paint)
        setImageBitmap(bitmap)
    }

    /** Clips the icon to rounded corners of [radiusPx] pixels. */
    fun setCornerRadiusPx(radiusPx: Float) {
        round = radiusPx
    }

    /** The renderer's name for [renderTextIcon]: shows [glyph] in [color] in a square of [sizePx] pixels. */
    fun showIcon(sizePx: Int, glyph: String?, color: Int) {
        renderTextIcon(color, glyph, sizePx)
    }
}

package com.gallaren.afm

import android.graphics.Paint
import android.text.style.LineHeightSpan

/**
 * Line spacing span. Kind 1 adds [height] pixels below
 * the line that holds the span, as a gap between paragraphs; any other kind makes that line at
 * least [height] pixels tall.
 */
class LineGapSpan(private val height: Int, private val kind: Int) : LineHeightSpan {

    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        lineHeight: Int,
        fm: Paint.FontMetricsInt,
    ) {
        if (kind == 1) {
            fm.descent += height
            fm.bottom += height
        } else {
            val missing = height - (fm.descent - fm.ascent)
            if (missing > 0) {
                fm.descent += missing
                fm.bottom += missing
            }
        }
    }
}

package line

import app.style.MarkdownStyle

/*
 * The names the weather tips' style code gives a LineStyle's parts and the MarkdownStyle field
 * that holds it.
 */

/** The bar's width in pixels (lineWidth). */
var LineStyle.width: Int
    get() = lineWidth
    set(value) { lineWidth = value }

/** The bar's colour (lineColor). */
var LineStyle.color: Int
    get() = lineColor
    set(value) { lineColor = value }

/** The text box beside the bar (textBox). */
val LineStyle.textStyle: Any?
    get() = textBox

/** The gap between bar and text in pixels (lineGap). */
var LineStyle.spacing: Int
    get() = lineGap
    set(value) { lineGap = value }

/** The quote style (MarkdownStyle.quoteStyle). */
var MarkdownStyle.lineStyle: LineStyle
    get() = quoteStyle
    set(value) { quoteStyle = value }

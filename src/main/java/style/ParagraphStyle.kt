package style

import app.style.BoxStyle

/**
 * The paragraph style of a MarkdownStyle (its paragraphStyle, and the text box of a quote or a
 * heading): the BoxStyle that render.RenderState reads for the text's size, colour and line height.
 */
typealias ParagraphStyle = BoxStyle

/** The text size in pixels (BoxStyle.borderWidth). */
var BoxStyle.textSize: Float
    get() = borderWidth
    set(value) { borderWidth = value }

/** The text colour (BoxStyle.borderColor). */
var BoxStyle.textColor: Int
    get() = borderColor
    set(value) { borderColor = value }

/** The line height in pixels (BoxStyle.padding). */
var BoxStyle.lineHeight: Int
    get() = padding
    set(value) { padding = value }

/** The spacing in pixels (BoxStyle.setMaxLines, which keeps it at 0 or more). */
fun BoxStyle.setSpacing(value: Int) = setMaxLines(value)

package corner

import app.style.MarkdownStyle
import paint.StrokeSpec

/** The corner stroke of a MarkdownStyle (its fontFamily): a width in pixels and a colour. */
typealias CornerStyle = StrokeSpec

/** The corner stroke (MarkdownStyle.fontFamily). */
var MarkdownStyle.cornerStyle: CornerStyle
    get() = fontFamily
    set(value) { fontFamily = value }

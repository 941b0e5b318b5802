package style

import app.style.BorderStyle
import app.style.BoxStyle
import app.style.HeadingStyle
import app.style.ListStyle
import app.style.MarkdownStyle
import app.style.SeparatorStyle
import app.style.SpacingStyle

/*
 * The names the weather tips' style code gives the parts of a MarkdownStyle, for the fields that
 * MarkdownStyle.createDefault sets in the same order: its box (SeparatorStyle), its separator
 * (ListStyle), its list (SpacingStyle), its border and its headings.
 */

/** The box style (MarkdownStyle.separatorStyle). */
var MarkdownStyle.boxStyle: SeparatorStyle
    get() = separatorStyle
    set(value) { separatorStyle = value }

/** The box's background colour (SeparatorStyle.borderColor). */
var SeparatorStyle.backgroundColor: Int
    get() = borderColor
    set(value) { borderColor = value }

/** Whether the box is drawn (SeparatorStyle.loaded). */
var SeparatorStyle.enabled: Boolean
    get() = loaded
    set(value) { loaded = value }

/** The box's text size in pixels (SeparatorStyle.strokeWidth). */
var SeparatorStyle.textSize: Float
    get() = strokeWidth
    set(value) { strokeWidth = value }

/** The box's corner radius in pixels (SeparatorStyle.cornerRadius). */
var SeparatorStyle.radius: Float
    get() = cornerRadius
    set(value) { cornerRadius = value }

/** The separator's height in pixels (ListStyle.leftIndent). */
var ListStyle.height: Int
    get() = leftIndent
    set(value) { leftIndent = value }

/** The separator's margin in pixels (ListStyle.itemSpacing). */
var ListStyle.margin: Int
    get() = itemSpacing
    set(value) { itemSpacing = value }

/** The separator's colour (ListStyle.level). */
var ListStyle.color: Int
    get() = level
    set(value) { level = value }

/** The list's colour (SpacingStyle.spacingMode). */
var SpacingStyle.color: Int
    get() = spacingMode
    set(value) { spacingMode = value }

/** The list marker's text style (SpacingStyle.boxStyle). */
val SpacingStyle.markerStyle: BoxStyle
    get() = boxStyle

/** The bullet size in pixels (SpacingStyle.startSpacing). */
var SpacingStyle.bulletSize: Int
    get() = startSpacing
    set(value) { startSpacing = value }

/** The gap after a bullet in pixels (SpacingStyle.alignment). */
var SpacingStyle.bulletGap: Int
    get() = alignment
    set(value) { alignment = value }

/** The list's indent in pixels (SpacingStyle.endSpacing). */
var SpacingStyle.indent: Int
    get() = endSpacing
    set(value) { endSpacing = value }

/** The border's corner size in pixels (BorderStyle.radius). */
var BorderStyle.size: Int
    get() = radius
    set(value) { radius = value }

/** The border's width in pixels (BorderStyle.width). */
var BorderStyle.borderWidth: Int
    get() = width
    set(value) { width = value }

/** The heading's padding in pixels (HeadingStyle.setSpacing). */
fun HeadingStyle.setPadding(value: Int) = setSpacing(value)

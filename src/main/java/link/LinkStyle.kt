package link

import app.style.MarkdownStyle
import ui.actionbar.ContextualActionBarTask

/**
 * The link style of a MarkdownStyle (its dividerStyle), which render.RenderState reads for the
 * links' underline and colour.
 */
typealias LinkStyle = ContextualActionBarTask

/** Whether links are underlined (suppressed). */
var LinkStyle.underline: Boolean
    get() = suppressed
    set(value) { suppressed = value }

/** The links' colour (mode). */
var LinkStyle.color: Int
    get() = mode
    set(value) { mode = value }

/** The link icon ("local://..." for a bundled image; linkIcon). */
var LinkStyle.iconUrl: String?
    get() = linkIcon
    set(value) { linkIcon = value }

/** The link style (MarkdownStyle.dividerStyle). */
var MarkdownStyle.linkStyle: LinkStyle
    get() = dividerStyle
    set(value) { dividerStyle = value }

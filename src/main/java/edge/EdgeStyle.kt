package edge

import app.style.BorderStyle
import shape.ModuleResult

/** An edge of the markdown border style (BorderStyle.shape): its colour, width and spacing. */
typealias EdgeStyle = ModuleResult

/** The edge's width (mode). */
var EdgeStyle.width: Int
    get() = mode
    set(value) { mode = value }

/** The spacing around the edge in pixels (margin). */
var EdgeStyle.spacing: Int
    get() = margin
    set(value) { margin = value }

/** The border's edge (BorderStyle.shape). */
var BorderStyle.edgeStyle: EdgeStyle
    get() = shape
    set(value) { shape = value }

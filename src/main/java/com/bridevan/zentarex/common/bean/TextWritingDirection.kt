package com.bridevan.zentarex.common.bean

/**
 * Writing direction of text.
 */
enum class TextWritingDirection {
    /**
     * Renaming a constant changes its name() and breaks valueOf() with the old name.
     */
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT,
    TOP_TO_BOTTOM,
    BOTTOM_TO_TOP
}

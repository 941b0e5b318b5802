package com.bridevan.zentarex.common.bean

/**
 * Start position of text.
 */
enum class TextStartPosition {
    /**
     * Declaration order sets ordinal() and values() order, so reordering changes both.
     */
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}

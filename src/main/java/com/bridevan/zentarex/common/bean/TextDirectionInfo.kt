/*
 * Combines text orientation, start position and writing direction with a RectF bounding box.
 */
package com.bridevan.zentarex.common.bean

import android.graphics.RectF

data class TextDirectionInfo(
    val orientation: TextOrientation,
    val startPosition: TextStartPosition,
    val writingDirection: TextWritingDirection,
    val boundingBox: RectF
)

package com.bridevan.zentarex.ui.dynamic.widget

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.utils.widget.ImageFilterView

/**
 * Image of the dynamic layouts. The renderer picks the scale type from the node's fit and loads
 * the picture; corners are rounded through [setCornerRadiusPx].
 */
class YogaImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageFilterView(context, attrs, defStyleAttr) {

    /** Clips the image to rounded corners of [radiusPx] pixels. */
    fun setCornerRadiusPx(radiusPx: Float) {
        round = radiusPx
    }
}

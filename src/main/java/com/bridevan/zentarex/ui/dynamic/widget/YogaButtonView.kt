package com.bridevan.zentarex.ui.dynamic.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

/**
 * Button of the dynamic layouts: an optional start icon, a one-line label and an optional end
 * icon in a centred row. The renderer sets the label, the icons and their visibility.
 */
class YogaButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val iconStartView = YogaIconView(context)
    val labelView = YogaTextView(context, null)
    val iconEndView = YogaIconView(context)

    /** Side of both icons in dp; setting it resizes them. */
    var iconSideDp: Int = 16
        set(value) {
            field = value
            applyIconSize()
        }

    /**
     * In block mode the label takes the width the icons leave (the button fills its row);
     * otherwise the label wraps its text.
     */
    var labelBlockMode: Boolean = false
        set(value) {
            field = value
            labelView.layoutParams = if (value) {
                LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            } else {
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            }.apply { gravity = Gravity.CENTER_VERTICAL }
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        labelView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_VERTICAL
        }
        labelView.maxLines = 1
        labelView.ellipsize = TextUtils.TruncateAt.END
        addView(iconStartView)
        addView(labelView)
        addView(iconEndView)
        applyIconSize()
        // Children take no clicks or focus, so taps reach the button.
        for (child in listOf(iconStartView, labelView, iconEndView)) {
            child.isClickable = false
            child.isFocusable = false
        }
    }

    private fun applyIconSize() {
        val dp = resources.displayMetrics.density
        val sidePx = (iconSideDp * dp).toInt()
        val gapPx = (4 * dp).toInt()
        iconStartView.layoutParams = LayoutParams(sidePx, sidePx).apply {
            gravity = Gravity.CENTER_VERTICAL
            marginEnd = gapPx
        }
        iconEndView.layoutParams = LayoutParams(sidePx, sidePx).apply {
            gravity = Gravity.CENTER_VERTICAL
            marginStart = gapPx
        }
    }
}

package com.bridevan.zentarex.ui.dynamic.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

/**
 * Date field of the dynamic forms: a one-line label that shows the picked date, or the
 * placeholder the renderer puts there while no date is set. The renderer opens the picker on click.
 */
class YogaDatePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val labelView = YogaTextView(context, null)
    var fieldName: String = ""

    /** The picked date as text; setting it also shows it in the label. */
    var dateValue: String = ""
        set(value) {
            field = value
            labelView.text = value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        labelView.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
            gravity = Gravity.CENTER_VERTICAL
        }
        labelView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        labelView.maxLines = 1
        labelView.ellipsize = TextUtils.TruncateAt.END
        addView(labelView)
        // The label takes no clicks or focus, so taps reach this container.
        labelView.isClickable = false
        labelView.isFocusable = false
    }
}

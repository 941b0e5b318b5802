/*
 * Builds a one-row select field: a label that takes the spare width and shows one line ending in
 * an ellipsis, followed by a dropdown arrow icon. The constructor adds both children and then
 * calls setDefaultTrailingDropdownIcon, which sets the icon's size, margin, image and tint. Both
 * children are made non-clickable and non-focusable, so touches and focus go to the row itself.
 */
package com.bridevan.zentarex.ui.dynamic.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout

import com.bridevan.zentarex.R

class YogaSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val labelView = YogaTextView(context, null)
    val trailingIconView = YogaIconView(context)
    var fieldName: String = ""
    var selectValue: String = ""

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val dp = resources.displayMetrics.density

        // Zero width with weight 1 gives the label whatever width the icon leaves, so long text is
        // cut off with an ellipsis instead of pushing the icon out of the row.
        val weightParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
            gravity = Gravity.CENTER_VERTICAL
        }
        labelView.layoutParams = weightParams
        labelView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        labelView.maxLines = 1
        labelView.ellipsize = TextUtils.TruncateAt.END

        val iconSizePx = (12 * dp).toInt()
        val iconParams = LayoutParams(iconSizePx, iconSizePx).apply {
            gravity = Gravity.CENTER_VERTICAL
            marginStart = (4 * dp).toInt()
        }
        trailingIconView.layoutParams = iconParams

        addView(labelView)
        addView(trailingIconView)

        setDefaultTrailingDropdownIcon(12)

        labelView.isClickable = false
        labelView.isFocusable = false
        trailingIconView.isClickable = false
        trailingIconView.isFocusable = false
    }

    fun setDefaultTrailingDropdownIcon(sideDp: Int) {
        val dp = resources.displayMetrics.density
        // Sizes below 12dp are raised to 12dp. For example, 8 becomes 12, which is 24px square at
        // a density of 2.0.
        val safeSize = if (sideDp < 12) 12 else sideDp
        val sizePx = (safeSize * dp).toInt()
        val iconParams = LayoutParams(sizePx, sizePx).apply {
            gravity = Gravity.CENTER_VERTICAL
            marginStart = (4 * dp).toInt()
        }
        trailingIconView.layoutParams = iconParams
        trailingIconView.scaleType = ImageView.ScaleType.FIT_CENTER
        trailingIconView.setImageResource(R.drawable.ic_arrow_bottom)
        // Clears any tint set earlier so the arrow drawable shows its own colours.
        trailingIconView.colorFilter = null
    }

    fun setDisplayedLabel(text: CharSequence) {
        labelView.text = text
    }
}

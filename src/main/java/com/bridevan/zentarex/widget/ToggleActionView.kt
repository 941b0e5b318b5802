/*
 * A toggle button made of an icon and an optional counter, placed side by side or stacked.
 * Construction creates both children and reads styled attributes into private fields. It then
 * calls updateLayout, which pushes those fields into the child views. After that, setters mostly
 * change a single field and re-run the matching update routine (icon, text color, count or the
 * whole layout), skipping work when the value is unchanged. Selection state picks the icon and the
 * counter color. setSelected also notifies onToggleListener, while setSelectedSilently changes the
 * same state without calling it.
 */
package com.bridevan.zentarex.widget

import app.account.ActionHandler
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.max
import app.ui.attrs.StyleableIds
import format.formatCount
import toggle.Orientation
import toggle.ToggleCallback
import zentarex.util.SideSheetHelper

class ToggleActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val NONE = 0
    }

    /**
     * Fallback drawable that updateIcon uses whenever no configured icon fits the current
     * selection state.
     */
    private val defaultIconRes: Int = 2131689582

    private var layoutOrientation: Orientation = Orientation.HORIZONTAL

    private var iconSize: Int = 0

    /**
     * Held in sp, because TextView.setTextSize(Float) reads its argument as scaled pixels; init
     * converts the attribute's pixel value back to sp.
     */
    private var textSize: Float = 13f

    private var textColor: Int = Color.BLACK

    // Color.WHITE (-1) falls back to textColor
    private var textColorSelected: Int = Color.WHITE

    private var spacing: Int = 0

    internal var onToggleListener: ToggleCallback? = null
    internal var suppressCallback: Boolean = false

    private val iconImageView: AppCompatImageView
    private val countTextView: AppCompatTextView

    /**
     * Backing flag for isSelected/setSelected; assigning it directly, as init and
     * setSelectedSilently do, skips the listener.
     */
    internal var selected: Boolean = false

    /**
     * A resource id of 0, here and in iconSelected, means no icon is set; updateIcon defines the
     * fallback order.
     */
    private var iconUnselected: Int = 0

    private var iconSelected: Int = 0

    private var count: Int = 0

    @JvmField var showCount: Boolean = false

    /**
     * When true, updateCount adds one on every call instead of tracking selected/unselected
     * transitions.
     */
    internal var countOnlyIncrease: Boolean = false
    override fun isSelected(): Boolean {
        return selected
    }
    // Color.WHITE (-1) leaves the icon untinted
    private var iconTint: Int = Color.WHITE

    /**
     * Only a real change updates the framework state, icon and text color and fires
     * onToggleListener, so repeating the current value never notifies twice.
     */
    override fun setSelected(selected: Boolean) {
        if (this.selected != selected) {
            this.selected = selected
            super.setSelected(selected)

            updateIcon()
            updateTextColor()

            val listener = onToggleListener
            if (listener != null) {
                listener.invoke(this, this.selected)
            }
        }
    }

    init {
        gravity = Gravity.CENTER

        // Crear el ImageView
        iconImageView = AppCompatImageView(getContext(), null)
        iconImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        iconImageView.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        addView(iconImageView)

        // Crear el TextView
        countTextView = AppCompatTextView(getContext(), null)
        countTextView.gravity = Gravity.CENTER
        countTextView.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        addView(countTextView)

        // Valores por defecto
        iconSize = SideSheetHelper.dpToPx(24f, context)
        spacing = SideSheetHelper.dpToPx(5f, context)

        // Cargar atributos si están disponibles
        attrs?.let {
            // The indices below are positions within StyleableIds.tabAttrIds, so they must stay in
            // step with that array's order.
            val a = getContext().obtainStyledAttributes(it, StyleableIds.tabAttrIds)
            try {
                // Assigns the field rather than calling setSelected, so no listener runs during
                // construction.
                selected = a.getBoolean(4, false)
                layoutOrientation =
                    if (a.getInt(6, 0) == 1) Orientation.VERTICAL else Orientation.HORIZONTAL
                iconSize = a.getDimensionPixelSize(2, iconSize).let {
                    if (it > 0) it else iconSize
                }
                // Converts pixels to sp: e.g. 26px at a scaledDensity of 2.0 gives 13sp; a missing
                // or zero attribute keeps the 13sp default.
                textSize = a.getDimensionPixelSize(11, 0).let {
                    if (it > 0) it / getContext().resources.displayMetrics.scaledDensity else textSize
                }
                textColor = a.getColor(9, Color.BLACK)
                textColorSelected = a.getColor(10, Color.WHITE)
                iconUnselected = a.getResourceId(3, 0).let {
                    if (it != 0) it else iconUnselected
                }
                iconSelected = a.getResourceId(1, 0).let {
                    if (it != 0) it else iconSelected
                }
                spacing =
                    a.getDimensionPixelSize(8, spacing).let {
                        // Negative spacing is rejected and the default kept, while zero is
                        // accepted.
                        if (it >= 0) it else spacing
                    }
                count = a.getInt(0, 0)
                showCount =
                    a.getBoolean(7, false)
                countOnlyIncrease = a.getBoolean(
                    5,
                    false
                )
            } finally {
                // The TypedArray is recycled even if reading an attribute throws.
                a.recycle()
            }
        }

        // Runs after the attributes are read so the children reflect them; both views must already
        // exist because updateLayout casts and edits their layout params.
        updateLayout()
        isClickable = true
        isFocusable = true
        SideSheetHelper.setOnClick(this, ActionHandler(12, this))
    }

    private fun updateLayout() {
        orientation = when (layoutOrientation) {
            Orientation.HORIZONTAL -> HORIZONTAL
            Orientation.VERTICAL -> VERTICAL
        }

        // The cast holds because init gave both children LinearLayout.LayoutParams; reassigning
        // the params makes the view lay itself out again.
        val iconParams = iconImageView.layoutParams  as LayoutParams
        iconParams.width  = iconSize
        iconParams.height = iconSize
        iconImageView.layoutParams = iconParams
        updateIcon()

        countTextView.textSize = textSize
        updateTextColor()

        val iconLayoutParams = iconImageView.layoutParams  as LayoutParams
        val countLayoutParams = countTextView.layoutParams as LayoutParams

        // Spacing goes on the icon's right margin when horizontal and its bottom margin when
        // vertical, so in both cases it falls between icon and counter.
        when (layoutOrientation) {
            Orientation.HORIZONTAL -> {
                iconLayoutParams.setMargins(0, 0, spacing, 0)
                countLayoutParams.setMargins(0, 0, 0, 0)
            }
            Orientation.VERTICAL -> {
                iconLayoutParams.setMargins(0, 0, 0, spacing)
                countLayoutParams.setMargins(0, 0, 0, 0)
            }
        }

        iconImageView.layoutParams = iconLayoutParams
        countTextView.layoutParams = countLayoutParams

        updateCountView()
    }
    fun getCount(): Int {
        return count
    }
    /**
     * Does nothing unless showCount is set. Otherwise, with count 3, newValue true and oldValue
     * false give 4, newValue false and oldValue true give 2, and equal values leave 3; the max
     * keeps the count from going below 0.
     */
    internal fun updateCount(newValue: Boolean, oldValue: Boolean) {
        if (showCount) {
            if (countOnlyIncrease) {
                count += 1
                updateCountView()
            } else if (newValue != oldValue) {
                if (newValue) {
                    count += 1
                } else {
                    count = max(0, count - 1)
                }
                updateCountView()
            }
        }
    }

    private fun updateCountView() {
        if (showCount) {
            // A zero count shows a single space instead of a digit, while the view stays visible.
            countTextView.text = if (count == 0) " " else count.formatCount()
            countTextView.visibility = VISIBLE
        } else {
            countTextView.visibility = GONE
        }
    }

    internal fun updateIcon() {
        // Selected with iconSelected set uses iconSelected; unselected with iconUnselected set
        // uses iconUnselected; selected without iconSelected keeps iconUnselected if that is set;
        // every other case uses defaultIconRes.
        var resId = iconUnselected

        if (resId == 0 || selected) {
            if (iconSelected != 0 && selected) {
                resId = iconSelected
            } else if (resId == 0 || !selected || iconSelected != 0) {
                resId = defaultIconRes
            }
        }

        iconImageView.setImageResource(resId)

        // White acts as the no-tint marker, so SRC_IN tinting is applied only for other colors and
        // cleared otherwise.
        if (iconTint != Color.WHITE) {
            iconImageView.setColorFilter(iconTint, PorterDuff.Mode.SRC_IN)
        } else {
            iconImageView.clearColorFilter()
        }
    }

    internal fun updateTextColor() {
        // White in textColorSelected counts as unset, so selected text falls back to textColor.
        countTextView.setTextColor(if (selected && textColorSelected != Color.WHITE) textColorSelected else textColor)
    }

    fun setOnToggleListener(listener: ToggleCallback) {
        this.onToggleListener = listener
    }

    fun setOnToggleListener(listener: (ToggleActionView, Boolean) -> Unit) {
        // The callback's own view argument is ignored; the wrapper always passes this view.
        this.onToggleListener = ToggleCallback { _, selected ->
            listener(this@ToggleActionView, selected)
        }
    }

    /**
     * Same state change as setSelected minus the listener call; suppressCallback is true only
     * while the update runs.
     */
    fun setSelectedSilently(selected: Boolean) {
        if (this.selected != selected) {
            suppressCallback = true
            this@ToggleActionView.selected = selected
            super.setSelected(selected)
            updateIcon()
            updateTextColor()
            suppressCallback = false
        }
    }

    fun setCountAndShow(count: Int) {
        setCount(count)
        setShowCount(true)
    }

    fun setCountText(countText: String) {
        // Writes the text without touching count, so a later updateCountView overwrites it; "0"
        // becomes a space like a zero count. Visibility is only raised when showCount is set,
        // never lowered.
        countTextView.text = if (countText == "0") " " else countText
        if (showCount) {
            countTextView.visibility = VISIBLE
        }
    }

    fun getIconSelected(): Int {
        return iconSelected
    }

    fun getIconSize(): Int {
        return iconSize
    }

    fun getIconUnselected(): Int {
        return iconUnselected
    }

    fun getLayoutOrientation(): Orientation {
        return layoutOrientation
    }

    fun getSpacing(): Int {
        return spacing
    }

    fun getTextColor(): Int {
        return textColor
    }

    fun getTextColorSelected(): Int {
        // Returns the effective selected color, resolving the white unset marker to textColor.
        return if (textColorSelected != Color.WHITE) textColorSelected else textColor
    }

    fun getTextSize(): Float {
        return textSize
    }

    fun setCount(count: Int) {
        // Without showCount the new value is only stored, and updateCountView keeps the text view
        // hidden.
        if (this.count != count) {
            this.count = count
            updateCountView()
        }
    }

    fun setCountOnlyIncrease(enable: Boolean) {
        if (countOnlyIncrease != enable) {
            countOnlyIncrease = enable
        }
    }

    fun setIconSelected(resId: Int) {
        if (iconSelected != resId) {
            iconSelected = resId
            updateIcon()
        }
    }

    fun setIconSize(size: Int) {
        // Resizes only the icon params and, unlike setSpacing, does not rerun updateLayout.
        if (iconSize != size) {
            iconSize = size
            val params = iconImageView.layoutParams as LayoutParams
            params.width  = iconSize
            params.height = iconSize
            iconImageView.layoutParams = params
        }
    }

    fun setIconTint(color: Int) {
        if (iconTint != color) {
            iconTint = color
            updateIcon()
        }
    }

    fun setIconUnselected(resId: Int) {
        if (iconUnselected != resId) {
            iconUnselected = resId
            updateIcon()
        }
    }

    fun setLayoutOrientation(orientation: Orientation) {
        // Reruns updateLayout because orientation also decides which margin carries the spacing.
        if (layoutOrientation != orientation) {
            layoutOrientation = orientation
            updateLayout()
        }
    }

    fun setShowCount(show: Boolean) {
        if (showCount != show) {
            showCount = show
            updateCountView()
        }
    }

    fun setSpacing(spacing: Int) {
        if (this.spacing != spacing) {
            this.spacing = spacing
            updateLayout()
        }
    }

    fun setTextColor(color: Int) {
        if (textColor != color) {
            textColor = color
            updateTextColor()
        }
    }

    fun setTextColorSelected(color: Int) {
        if (textColorSelected != color) {
            textColorSelected = color
            updateTextColor()
        }
    }

    fun setTextSize(size: Float) {
        // The size is taken in sp, the same unit init stores.
        if (textSize != size) {
            textSize = size
            countTextView.textSize = size
        }
    }
}

package com.bridevan.zentarex.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.account.ClickHandler
import com.bridevan.zentarex.R
import zentarex.util.SideSheetHelper

/**
 * Follow switch: a rounded label reading "Follow" (filled) or "Following" (outlined). A click
 * toggles it and tells [onCheckedChangeListener]; callers roll back with [setCheckedSilently] when
 * the request fails.
 */
class FollowButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Called with this view and the new state after every change but the silent ones. */
    @JvmField
    var onCheckedChangeListener: ((FollowButtonView, Boolean) -> Unit)? = null

    private var checked = false

    private val background = GradientDrawable().apply {
        cornerRadius = SideSheetHelper.dpToPx(14f, context).toFloat()
    }

    init {
        gravity = Gravity.CENTER
        textSize = 13f
        val horizontal = SideSheetHelper.dpToPx(12f, context)
        val vertical = SideSheetHelper.dpToPx(4f, context)
        setPadding(horizontal, vertical, horizontal, vertical)
        setBackground(background)
        isClickable = true
        isFocusable = true
        updateState()
        setOnClickListener(ClickHandler(12, this))
    }

    fun isChecked(): Boolean = checked

    /** Sets the state; a real change updates the look and calls the listener. */
    fun setChecked(checked: Boolean) {
        if (this.checked == checked) return
        this.checked = checked
        updateState()
        onCheckedChangeListener?.invoke(this, checked)
    }

    /** Sets the state without calling the listener. */
    fun setCheckedSilently(checked: Boolean) {
        this.checked = checked
        updateState()
    }

    fun toggle() {
        setChecked(!checked)
    }

    fun setOnCheckedChangeListener(listener: ((FollowButtonView, Boolean) -> Unit)?) {
        onCheckedChangeListener = listener
    }

    /** Makes the left and right padding equal, so the label sits in the middle of the width. */
    fun centerTextPadding() {
        val textWidth = paint.measureText(text?.toString() ?: "").toInt()
        val side = maxOf(0, (width - textWidth) / 2)
        setPadding(side, paddingTop, side, paddingBottom)
    }

    private fun updateState() {
        val accent = context.getColor(R.color.colorAccent)
        if (checked) {
            setText(R.string.following)
            setTextColor(Color.GRAY)
            background.setColor(Color.TRANSPARENT)
            background.setStroke(SideSheetHelper.dpToPx(1f, context), Color.LTGRAY)
        } else {
            setText(R.string.follow)
            setTextColor(Color.WHITE)
            background.setColor(accent)
            background.setStroke(0, accent)
        }
        isSelected = checked
    }
}

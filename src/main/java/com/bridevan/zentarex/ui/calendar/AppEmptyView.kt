package com.bridevan.zentarex.ui.calendar

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.bridevan.zentarex.R

/** The line a list shows while it has no rows. */
class AppEmptyView(context: Context) : AppCompatTextView(context) {
    fun showEmptyData() {
        gravity = Gravity.CENTER
        setText(R.string.content_is_empty)
    }
}

/*
 * A plain AppCompatTextView subclass that adds no behaviour; YogaSelectView uses it for its label.
 */
package com.bridevan.zentarex.ui.dynamic.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class YogaTextView(
    context: Context, attrs: AttributeSet?
) : AppCompatTextView(context, attrs)

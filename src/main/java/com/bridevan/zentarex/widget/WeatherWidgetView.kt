/*
 * Inflates the weather widget layout and attaches it as this frame's child, so the view only hosts
 * that layout's contents.
 */
package com.bridevan.zentarex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bridevan.zentarex.databinding.LayoutWeatherWidgetBinding

class WeatherWidgetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutWeatherWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    }
}

package com.bridevan.zentarex.ui.dynamic.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/**
 * Radio group of the dynamic forms. Each button's tag holds its option value; fieldName is the
 * key the form writes the checked value under.
 */
class YogaRadioGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {

    var fieldName: String = ""
}

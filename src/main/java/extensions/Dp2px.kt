package extensions

import android.content.Context
import display.DisplayUtils

/** This many dp in pixels on the context's display, rounded as DisplayUtils.dp2px rounds. */
fun Float.dp2px(context: Context): Int = DisplayUtils.dp2px(this, context)

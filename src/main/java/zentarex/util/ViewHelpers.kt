package zentarex.util

import android.content.Context
import android.view.View

// The helpers of ViewExt.kt in call form: makeVisible(view), dpToPx(8f, context).

fun makeVisible(view: View) = view.makeVisible()

fun hide(view: View) = view.hide()

fun makeInvisible(view: View) = view.makeInvisible()

fun dpToPx(dp: Float, context: Context): Int = dp.dpToPx(context)

package zentarex.util

import android.content.Context
import android.view.View

// View and size helpers in extension form; ViewHelpers.kt has the same in call form.

fun View.makeVisible() {
    visibility = View.VISIBLE
}

/** GONE, so the view also leaves the layout. */
fun View.hide() {
    visibility = View.GONE
}

/** INVISIBLE keeps the view's layout space. */
fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/** Rounds to the nearest pixel. */
fun Float.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density + 0.5f).toInt()

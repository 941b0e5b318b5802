package util

import android.view.View

/** Sets the view's layout height in pixels and lays it out again. */
fun View.setHeight(height: Int) {
    val params = layoutParams ?: return
    params.height = height
    layoutParams = params
}

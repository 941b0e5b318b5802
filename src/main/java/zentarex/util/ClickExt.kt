package zentarex.util

import android.view.View
import app.account.ClickHandler

// Click listener that ignores repeated clicks within 500 ms (ClickHandler kind 14).
fun View.setOnClick(action: (View) -> Unit) {
    setOnClickListener(ClickHandler(14, action))
}

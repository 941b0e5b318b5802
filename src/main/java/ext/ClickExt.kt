package ext

import android.view.View
import app.account.ClickHandler

// Click listener that ignores repeated clicks within 500 ms (ClickHandler kind 14), for actions
// written as a Java Function1 whose result is not used.
fun View.setSingleClickListener(action: (View) -> Any?) {
    setOnClickListener(ClickHandler(14, action))
}

/*
 * Waits 50 ms, then focuses the search input and requests the soft keyboard for it; this must be
 * called from a coroutine.
 */
package app.search.handlers

import com.bridevan.zentarex.ui.search.SearchActivity
import kotlinx.coroutines.delay
import android.view.inputmethod.InputMethodManager

private object ShowKeyboardCoroutine
private suspend fun ShowKeyboardCoroutine.showKeyboard(activity: SearchActivity) {
    with(activity) {
        delay(50)
        binding.inputEdtSearchAct.requestFocus()
        (getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(binding.inputEdtSearchAct, InputMethodManager.SHOW_IMPLICIT)
    }
}

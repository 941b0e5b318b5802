package chatcomponents

import android.view.View
import app.speech.AppNavigator

/**
 * Shows one agent option list under its row and hands the picked entry on. An index outside the
 * list (the popup reports -1 when nothing is picked) is ignored.
 */
internal fun pickOption(anchor: View, options: List<String>, selected: String, onPicked: (String) -> Unit) {
    if (options.isEmpty()) return
    val list = ArrayList(options)
    AppNavigator.showBottomAnchoredListPopup(anchor.context, anchor, list, null, null, list.indexOf(selected), { index: Int ->
        list.getOrNull(index)?.let(onPicked)
        Unit
    }, 56)
}

package options

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo

/**
 * The display options a screen gives a popup before presenting it; `popup.options = ...` copies
 * them into the popup's PopupInfo. itemIsEnabled, isFavorite and animation have no PopupInfo
 * counterpart and are kept only here.
 */
class PopupOptions {
    var itemIsEnabled = true
    var canceledOnTouchOutside = true
    var anchorView: View? = null
    var targetView: View? = null
    var isFavorite = false
    var popupCallback: Any? = null
    var hasShadow = true
    var offset = 0
    var autoFocus = true
    var duration = -1
    var requestFocus = true
    var canceledOnBackPress = true
    var animation: Any? = null

    fun toPopupInfo() = PopupInfo().also {
        it.dismissOnTouchOutside = canceledOnTouchOutside
        it.atView = anchorView
        it.watchView = targetView
        it.popupCallback = popupCallback
        it.hasShadowBg = hasShadow
        it.offsetY = offset
        it.autoFocusEditText = autoFocus
        it.animationDuration = duration
        it.isRequestFocus = requestFocus
        it.dismissOnBackPressed = canceledOnBackPress
    }
}

private val popupOptions = java.util.WeakHashMap<BasePopupView, PopupOptions>()

/** The options last given to this popup; setting them replaces its PopupInfo. */
var BasePopupView.options: PopupOptions?
    get() = popupOptions[this]
    set(value) {
        if (value == null) popupOptions.remove(this) else popupOptions[this] = value
        popupInfo = value?.toPopupInfo() ?: PopupInfo()
    }

/** Shows the popup with the options set on it. */
fun BasePopupView.present() {
    show()
}

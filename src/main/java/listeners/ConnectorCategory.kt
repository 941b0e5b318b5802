package listeners

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.bridevan.zentarex.ui.chat.AskInputView
import com.bridevan.zentarex.ui.home.HomeInputActivity

/**
 * Window insets of the home input screen's root: the system bars pad the root, and the bottom
 * padding grows to the keyboard's height while it is open, so the ask input stays above it.
 */
class ConnectorCategory(
    @Suppress("unused") private val input: AskInputView,
    @Suppress("unused") private val activity: HomeInputActivity
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
        v.setPadding(bars.left, bars.top, bars.right, maxOf(bars.bottom, ime.bottom))
        return insets
    }
}

package popup

import android.view.View
import com.bridevan.zentarex.databinding.ItemEmailEmptyLayoutBinding
import com.bridevan.zentarex.ui.email.SpamActivity

/**
 * Lazy builder of a screen's state view; kind 2 is the spam list's empty view, which SpamActivity
 * installs when the list is empty or has been cleared.
 */
class PopupFactory(
    private val kind: Int,
    private val owner: Any,
) : () -> View {
    override fun invoke(): View {
        val activity = owner as SpamActivity
        return ItemEmailEmptyLayoutBinding.inflate(activity.layoutInflater).root
    }
}

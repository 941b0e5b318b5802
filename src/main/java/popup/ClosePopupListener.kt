package popup

import android.view.View
import androidx.fragment.app.DialogFragment
import com.bridevan.zentarex.ui.email.SpamActivity

/**
 * Click listener of the email screens' close and clear buttons: kind 5 closes the mail agent
 * sheet, kind 7 clears the spam folder of SpamActivity.
 */
class ClosePopupListener(
    private val owner: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            5 -> (owner as DialogFragment).dismiss()
            else -> (owner as SpamActivity).viewModel.clearSpam()
        }
    }
}

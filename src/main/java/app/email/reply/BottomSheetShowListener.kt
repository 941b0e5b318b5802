/*
 * When a bottom sheet dialog is shown, this listener makes the sheet as tall as the display and
 * opens it fully expanded.
 */
package app.email.reply

import android.content.DialogInterface
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bridevan.zentarex.ui.email.MailAgentChatBottomSheetFragment

class BottomSheetShowListener(
    private val _fragment: MailAgentChatBottomSheetFragment
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        // The cast throws if this listener is attached to a dialog that is not a
        // BottomSheetDialog.
        val bottomSheetDialog = dialog as BottomSheetDialog
        // If the Material sheet container is missing, the dialog keeps its default size.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return

        val displayHeight = _fragment.resources.displayMetrics.heightPixels
        bottomSheet.layoutParams?.height = displayHeight
        // Assigning the same params object back makes the view apply the changed height.
        bottomSheet.layoutParams = bottomSheet.layoutParams

        BottomSheetBehavior.from(bottomSheet).apply {
            peekHeight = displayHeight
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}

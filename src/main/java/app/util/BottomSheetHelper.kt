package app.util

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.bridevan.zentarex.R

/** Small confirmation dialogs shared by the sheets and popups. */
object BottomSheetHelper {
    /** Asks before deleting; onConfirm runs only when the delete button is tapped. */
    fun showDeleteConfirmDialog(context: Context, onConfirm: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(R.string.delete_confirm_message)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.delete) { _, _ -> onConfirm() }
            .show()
    }
}

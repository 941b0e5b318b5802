package app.email.reply

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.bridevan.zentarex.ui.email.ReplyEmailBottomSheetFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Photo picker result of the reply sheet (kind 0): a picked image is encoded on the IO dispatcher
 * and embedded in the editor; a cancelled pick (null) does nothing.
 */
class PickerResultCallback(
    private val kind: Int,
    private val fragment: ReplyEmailBottomSheetFragment,
) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        val uri = result ?: return
        fragment.lifecycleScope.launch(Dispatchers.IO) { ReplyEmailImageEncoder(fragment, uri).encode() }
    }
}

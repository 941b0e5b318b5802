package app.wrapper

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.email.reply.ReplyEmailImageEncoder
import app.speech.OutputKind
import app.speech.ResultReporter
import com.bridevan.zentarex.ui.email.ReplyEmailBottomSheetFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Result of MediaChooserHelper.selectImage for a screen; kind 23 is the reply-email sheet, where
 * the chosen image is encoded on the IO dispatcher and embedded in the editor, as a photo-picker
 * pick is (PickerResultCallback).
 */
class ExecutorHolder(private val kind: Int, private val target: Any) : ResultReporter {

    override fun onResult(file: File, outputKind: OutputKind) {
        val fragment = target as ReplyEmailBottomSheetFragment
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            ReplyEmailImageEncoder(fragment, Uri.fromFile(file)).encode()
        }
    }
}

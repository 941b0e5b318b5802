/*
 * Decodes the image at a content Uri, compresses it to JPEG and base64-encodes it, then hands the
 * text to EmbedImageCoroutine for the reply fragment.
 */
package app.email.reply

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.util.Base64
import app.editor.image.ImageDownscaler
import com.bridevan.zentarex.ui.email.ReplyEmailBottomSheetFragment
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReplyEmailImageEncoder(
    private val fragment: ReplyEmailBottomSheetFragment,
    private val uri: Uri,
) {
    suspend fun encode() {
        val source = ImageDecoder.createSource(fragment.requireContext().contentResolver, uri)
        val bmp = ImageDecoder.decodeBitmap(source, ImageDownscaler(1))
        val baos = ByteArrayOutputStream()
        // JPEG quality 80 on a 0 to 100 scale trades size for fidelity; NO_WRAP below keeps the
        // base64 output as one line without line breaks.
        bmp.compress(Bitmap.CompressFormat.JPEG, 80, baos)
        val b64 = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
        // Decoding and encoding run on the caller's dispatcher, but the embed step is always
        // switched to Dispatchers.Main.
        withContext(Dispatchers.Main) {
            EmbedImageCoroutine(fragment, b64, null).invoke(this, null)
        }
    }
}

/*
 * Decodes the image at a content URI, re-encodes it as JPEG at quality 80, and hands the Base64
 * text of those bytes to the editor activity on the main thread.
 */
package app.editor.image

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.util.Base64
import com.bridevan.zentarex.ui.editor.MdEditorActivity
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun imageToBase64Task(activity: MdEditorActivity, uri: Uri) {
    val source = ImageDecoder.createSource(activity.contentResolver, uri)
    val bitmap = ImageDecoder.decodeBitmap(source, ImageDownscaler(0))
    val byteArrayOutputStream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
    // Base64.NO_WRAP
    val base64 = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2)
    // Decoding and encoding above run on the caller's dispatcher, so the switch to Main is needed
    // before the activity is touched.
    withContext(Dispatchers.Main) {
        activity.insertImage(base64)
    }
}

/*
 * Builds the coroutine body that ImageViewerActivity runs to save an image. The fetch and the
 * gallery write run on Dispatchers.IO, and the dialog and toast steps run back in the caller's
 * context once withContext returns.
 */
package app.imageviewer

import android.content.ContentValues
import android.os.Environment
import android.provider.MediaStore
import com.bridevan.zentarex.ui.settings.ImageViewerActivity
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Body of ImageViewerActivity.downloadImage: fetches [url] through Glide's cache, copies it into
 * the gallery (Pictures/zentarex), then closes the loading dialog and tells the user the outcome.
 */
fun DownloadImageBlock(activity: ImageViewerActivity, url: String): suspend CoroutineScope.() -> Unit = {
    val saved = withContext(Dispatchers.IO) {
        // Any exception is caught here and becomes false through getOrDefault, whether from the
        // fetch, a null insert or stream at the !! checks, or the copy.
        runCatching {
            // submit().get() blocks until Glide has the file, which is why this runs on the IO
            // dispatcher.
            val file = Glide.with(activity.applicationContext).asFile().load(url).submit().get()
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg")
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/zentarex")
            }
            val resolver = activity.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
            // use closes both streams even when the copy throws.
            resolver.openOutputStream(uri)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
            true
        }.getOrDefault(false)
    }
    activity.loadingDialog?.dismissAllowingStateLoss()
    activity.showToast(if (saved) "Saved to gallery" else "Download failed")
}

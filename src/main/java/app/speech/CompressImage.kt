/*
 * Compresses an image Uri into the configured cache directory and reports the outcome on the main
 * thread. On success it shows a save notice with the result; on any exception it shows an error
 * notice carrying that exception.
 */
package app.speech

import android.net.Uri
import app.core.AppFlags
import app.hooks.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 压缩图片
 */
internal suspend fun MediaChooserHelper.compressImage(uri: Uri) {
    try {
        // Uses fixed defaults when cfg has no compression settings.
        val compressionConfig = cfg?.compression ?: CompressionConfig(
            48,
            AppFlags.MAX_UPLOAD_IMAGE_SIZE.toLong()
        )

        val result = CommonUtils.compressUri(
            context,
            uri,
            cfg!!.cacheDir,
            compressionConfig
        )

        withContext(Dispatchers.Main) {
            ImageSaveNotice(result, this@compressImage, null).invokeSuspend(Unit)
        }

    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            ImageErrorNotice(this@compressImage, e, null).invokeSuspend(Unit)
        }
    }
}

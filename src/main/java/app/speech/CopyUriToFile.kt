/*
 * Copies a content Uri into the cache directory after a size check, checks the copy, and reports
 * the outcome on the main thread. A size over the limit produces an oversize notice. If the copy
 * is missing, empty, has the wrong length or can't be read, the file is deleted and the thrown
 * exception becomes an error notice through the outer catch.
 */
package app.speech

import android.net.Uri
import config.BuildFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal suspend fun MediaChooserHelper.copyUriToFile(uri: Uri) {
    try {
        val ctx = context
        var fileSize = 0L
        try {
            // If the size can't be read, fileSize stays 0, which skips both the limit check and
            // the length comparison below.
            ctx.contentResolver.openFileDescriptor(uri, "r")?.use { pfd ->
                fileSize = pfd.statSize
            }
        } catch (e: Exception) {
            fileSize = 0L
        }

        // 默认上限 50 MB
        val maxFileSize = cfg?.maxFileSize ?: 52428800L
        if (fileSize > maxFileSize) {
            withContext(Dispatchers.Main) {
                OversizeFileNotice(this@copyUriToFile, maxFileSize, null).invokeSuspend(Unit)
            }
            return
        }

        // Keeps only the last path segment of the queried name; an empty name, "." or ".." falls
        // back to a timestamped FILE_ name.
        val fileName = BuildFlags.queryFileName(ctx, uri)?.let { File(it).name }
            ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
            ?: "FILE_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())}"
        val targetDir = cfg!!.cacheDir
        val file = withContext(Dispatchers.IO) {
            FileCopyCoroutine(targetDir, uri, ctx, fileName, null).invokeSuspend(Unit) as File
        }

        if (!file.exists() || file.length() == 0L) {
            file.delete()
            throw IOException("文件复制失败：文件不存在或大小为0")
        }

        if (fileSize > 0L) {
            var copiedSize = file.length()
            var retryCount = 0
            // Checks up to five times, 100 ms apart, so it waits at most about 500 ms for the
            // copied length to match the source size.
            while (copiedSize != fileSize && retryCount < 5) {
                kotlinx.coroutines.delay(100)
                copiedSize = file.length()
                retryCount++
            }
            if (copiedSize != fileSize) {
                file.delete()
                throw IOException("文件复制不完整：原始大小 $fileSize，复制后大小 $copiedSize")
            }
        }

        if (!file.canRead()) {
            file.delete()
            throw IOException("文件复制失败：文件不可读")
        }

        withContext(Dispatchers.Main) {
            FileSaveNotice(this@copyUriToFile, file, null).invokeSuspend(Unit)
        }

    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            FileErrorNotice(this@copyUriToFile, e, null).invokeSuspend(Unit)
        }
    }
}

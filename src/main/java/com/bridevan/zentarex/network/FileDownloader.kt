/*
 * Downloads a URL with OkHttp on the IO dispatcher, either into a file in a directory or into the
 * device media collections. downloadFile picks a target directory (app-specific Downloads on
 * Android 10 and later, public Downloads before that) and takes the name from the argument or the
 * URL path. It then adds a "(n)" suffix so it never writes over an existing file, streams the body
 * to disk and asks MediaScannerConnection to index the result. downloadToMediaStore needs no
 * directory: it passes the body stream to the SideSheetHelper call chosen by MediaType, together
 * with an exact MIME type. Both methods report their outcome as a DownloadResult, because each one
 * catches every Exception and turns it into a failure with a message.
 */
package com.bridevan.zentarex.network

import config.BuildFlags
import app.util.Logger2
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import zentarex.util.SideSheetHelper
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 文件下载工具类
 * 负责下载文件、管理文件并通知媒体库更新
 */
object FileDownloader {

    private const val TAG = "FileDownloader"

    /**
     * 获取文件的MIME类型
     */
    private fun getMimeType(file: File): String {
        return when (file.extension.lowercase()) {
            "jpg", "jpeg" -> "image/*"
            "png" -> "image/*"
            "gif" -> "image/*"
            "webp" -> "image/*"
            "bmp" -> "image/*"
            "mp4" -> "video/*"
            "avi" -> "video/*"
            "mov" -> "video/*"
            "mkv" -> "video/*"
            "wmv" -> "video/*"
            "mp3" -> "audio/*"
            "wav" -> "audio/*"
            "flac" -> "audio/*"
            "aac" -> "audio/*"
            "ogg" -> "audio/*"
            "m4a" -> "audio/*"
            "pdf" -> "application/pdf"
            "txt" -> "text/plain"
            "zip" -> "application/zip"
            "rar" -> "application/zip"
            "7z" -> "application/zip"
            else -> "application/octet-stream"
        }
    }

    /**
     * 根据文件名后缀获取保存到 MediaStore 时使用的 MIME 类型
     */
    private fun getMimeTypeFromFileName(fileName: String): String {
        // With no dot, substringAfterLast returns "" and the result is octet-stream. Each listed
        // video and audio extension maps to the media type that matches it.
        return when (fileName.substringAfterLast('.', "").lowercase()) {
            "jpg", "jpeg" -> "image/jpeg"
            "png" -> "image/png"
            "gif" -> "image/gif"
            "webp" -> "image/webp"
            "mp4", "m4v" -> "video/mp4"
            "avi" -> "video/x-msvideo"
            "mov" -> "video/quicktime"
            "mkv" -> "video/x-matroska"
            "wmv" -> "video/x-ms-wmv"
            "flv" -> "video/x-flv"
            "webm" -> "video/webm"
            "mp3" -> "audio/mpeg"
            "wav" -> "audio/x-wav"
            "flac" -> "audio/flac"
            "aac" -> "audio/aac"
            "ogg" -> "audio/ogg"
            "m4a" -> "audio/mp4"
            else -> "application/octet-stream"
        }
    }

    /**
     * 从URL路径中提取文件名，无法提取（无后缀）时生成带时间戳的默认文件名
     */
    private fun extractFileNameFromUrl(url: String): String {
        return try {
            val path = Uri.parse(url).path ?: ""
            val name = path.substringAfterLast('/')
            // A last segment without a dot, such as "stream", is also replaced. This means the
            // generated name never carries an extension, so later MIME lookups on it give
            // octet-stream.
            if (name.isNotBlank() && name.contains('.')) {
                name
            } else {
                "download_${System.currentTimeMillis()}"
            }
        } catch (e: Exception) {
            "download_${System.currentTimeMillis()}"
        }
    }

    /**
     * 默认下载目录：Android 10 及以上使用应用专属目录，否则使用公共 Downloads 目录
     */
    private fun getDefaultDownloadDir(context: Context): File {
        // Q is API 29. getExternalFilesDir returns null when shared storage is unavailable, which
        // is why internal filesDir is the fallback.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
        } else {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        }
    }

    /**
     * 在 MediaStore 下载表中按路径查询文件的 Uri，不存在时返回 null
     */
    private fun queryExistingFile(context: Context, file: File): Uri? {
        return try {
            context.contentResolver.query(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                arrayOf("_id"),
                "_data = ?",
                arrayOf(file.absolutePath),
                null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"))
                    Uri.withAppendedPath(MediaStore.Downloads.EXTERNAL_CONTENT_URI, id.toString())
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            if (BuildFlags.DEBUG) {
                Logger2.tag(TAG).error(e, "查询文件是否存在失败")
            }
            null
        }
    }

    /**
     * 通知媒体库扫描文件
     */
    private fun scanMediaFile(context: Context, file: File) {
        // A failed scan is only logged. The download is still reported as successful.
        try {
            scanMediaFileWithScanner(context, file)
        } catch (e: Exception) {
            if (BuildFlags.DEBUG) {
                Logger2.tag(TAG).error(e, "刷新媒体库失败")
            }
        }
    }

    /** What a finished media scan logs (ScanCompletionListener): the indexed uri, or the failure. */
    @JvmStatic
    fun logScanResult(uri: Uri?, path: String?) {
        if (BuildFlags.DEBUG) {
            Logger2.tag(TAG).debug(if (uri != null) "文件已扫描: $path -> $uri" else "Failed to scan $path")
        }
    }

    private fun scanMediaFileWithScanner(context: Context, file: File) {
        // The scan runs asynchronously. Its callback can fire after downloadFile has already
        // returned, and a null uri there means the file was not indexed.
        MediaScannerConnection.scanFile(
            context,
            arrayOf(file.absolutePath),
            arrayOf(getMimeType(file))
        ) { path, uri ->
            if (uri != null) {
                if (BuildFlags.DEBUG) {
                    Logger2.tag(TAG).debug("文件已扫描: $path -> $uri")
                }
            } else {
                if (BuildFlags.DEBUG) {
                    Logger2.tag(TAG).debug("Failed to scan $path")
                }
            }
        }
    }

    /**
     * 媒体类型枚举
     */
    enum class MediaType {
        /**
         * Chooses which SideSheetHelper save method downloadToMediaStore calls for the response
         * body.
         */
        IMAGE,
        VIDEO,
        AUDIO
    }

    /**
     * 下载结果
     */
    data class DownloadResult(
        val success: Boolean,
        val filePath: String? = null,
        val errorMessage: String? = null
    )

    /**
     * 下载文件到指定目录
     * @param context 上下文
     * @param downloadUrl 下载地址
     * @param saveDir 保存目录，null 则使用默认目录 (Downloads)
     * @param fileName 文件名，null 则从URL提取
     * @param okHttpClient OkHttp 客户端，null 则使用默认的 fileOkHttpClient
     * @return 下载结果
     */
    suspend fun downloadFile(
        context: Context,
        downloadUrl: String,
        saveDir: File? = null,
        fileName: String? = null,
        okHttpClient: OkHttpClient? = null
    ): DownloadResult = withContext(Dispatchers.IO) {
        /**
         * Every step is inside this try, so errors such as the IllegalArgumentException that
         * Request.Builder.url throws for a malformed URL also become failure results instead of
         * propagating.
         */
        try {
            if (downloadUrl.isBlank()) {
                return@withContext DownloadResult(false, errorMessage = "下载地址不能为空")
            }

            // 确定保存目录
            val targetDir = saveDir ?: getDefaultDownloadDir(context)
            // An existing directory is used as it is. mkdirs returning false, for example on
            // unwritable storage, ends the download before any network call is made.
            if (!targetDir.exists()) {
                val created = targetDir.mkdirs()
                if (!created) {
                    return@withContext DownloadResult(
                        false,
                        errorMessage = "无法创建下载目录: ${targetDir.absolutePath}"
                    )
                }
            }

            // 确定文件名
            val targetFileName = fileName ?: extractFileNameFromUrl(downloadUrl)
            // Because extractFileNameFromUrl never returns a blank name, this check only fails
            // when the caller passes a blank fileName.
            if (targetFileName.isBlank()) {
                return@withContext DownloadResult(
                    false,
                    errorMessage = "无法确定文件名"
                )
            }

            // 构建目标文件
            val targetFile = getUniqueFile(File(targetDir, targetFileName))

            // 使用指定的客户端或默认客户端
            val client = okHttpClient ?: OkhttpClient.fileOkHttpClient

            // 开始下载文件
            val request = Request.Builder()
                .url(downloadUrl)
                .get()
                .build()

            // execute() blocks until the response headers arrive, which is why the whole method
            // runs on Dispatchers.IO. The use block closes the response on every path, including
            // the early returns below.
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    // isSuccessful covers codes 200 to 299. A 404 yields "下载失败: HTTP 404" and no
                    // file is created, because getUniqueFile only chooses a name and does not
                    // create the file.
                    return@withContext DownloadResult(
                        false,
                        errorMessage = "下载失败: HTTP ${response.code}"
                    )
                }

                // OkHttp exposes body as nullable, so a missing body is reported instead of
                // dereferenced.
                val responseBody = response.body ?: return@withContext DownloadResult(
                    false,
                    errorMessage = "响应体为空"
                )

                // 写入文件
                try {
                    // outputStream() creates the file under the unique name. Both streams are
                    // closed by use before the catch below runs.
                    targetFile.outputStream().use { outputStream ->
                        responseBody.byteStream().use { inputStream ->
                            inputStream.copyTo(outputStream)
                        }
                    }
                } catch (e: Exception) {
                    // Removes the partly written file so a failed download leaves nothing behind.
                    // The rethrow then reaches the outer catches, which build the failure result.
                    targetFile.delete()
                    throw e
                }

                if (BuildFlags.DEBUG) {
                    Logger2.tag(TAG).debug("文件下载成功: ${targetFile.absolutePath}")
                }

                // 通知媒体库更新
                scanMediaFile(context, targetFile)
                // filePath is the absolute path actually written, including any "(n)" suffix added
                // by getUniqueFile.
                DownloadResult(
                    success = true,
                    filePath = targetFile.absolutePath
                )
            }
        } catch (e: IOException) {
            // IOException is caught before the general case. Both produce the same result message
            // and differ only in the log text.
            if (BuildFlags.DEBUG) {
                Logger2.tag(TAG).error(e, "下载文件时发生 IO 异常")
            }
            DownloadResult(
                success = false,
                errorMessage = "下载失败: ${e.message}"
            )
        } catch (e: Exception) {
            if (BuildFlags.DEBUG) {
                Logger2.tag(TAG).error(e, "下载文件时发生异常")
            }
            DownloadResult(
                success = false,
                errorMessage = "下载失败: ${e.message}"
            )
        }
    }

    /**
     * 文件已存在时依次尝试 name(1).ext、name(2).ext ... 直到找到不存在的文件
     */
    private fun getUniqueFile(targetFile: File): File {
        // For example, if "a.tar.gz" exists, name is "a.tar" and ext is "gz", so it tries
        // "a.tar(1).gz", then "a.tar(2).gz", and so on. A name without an extension, such as
        // "README", becomes "README(1)".
        if (!targetFile.exists()) return targetFile

        val name = targetFile.nameWithoutExtension
        val ext = targetFile.extension
        var index = 1

        var newFile: File
        do {
            val newName = if (ext.isBlank()) "$name($index)" else "$name($index).$ext"
            newFile = File(targetFile.parent, newName)
            index++
        } while (newFile.exists())

        return newFile
    }

    /**
     * 下载文件到 MediaStore 公共媒体目录
     * @param context 上下文
     * @param downloadUrl 下载地址
     * @param mediaType 媒体类型
     * @param fileName 文件名，null 则从URL提取
     * @param okHttpClient OkHttp 客户端，null 则使用默认的 fileOkHttpClient
     * @return 下载结果
     */
    suspend fun downloadToMediaStore(
        context: Context,
        downloadUrl: String,
        mediaType: MediaType,
        fileName: String? = null,
        okHttpClient: OkHttpClient? = null
    ): DownloadResult = withContext(Dispatchers.IO) {
        // The checks match downloadFile, but there is no directory step and no "(n)" renaming in
        // this method.
        try {
            if (downloadUrl.isBlank()) {
                return@withContext DownloadResult(false, errorMessage = "下载地址不能为空")
            }

            // 确定文件名
            val targetFileName = fileName ?: extractFileNameFromUrl(downloadUrl)
            if (targetFileName.isBlank()) {
                return@withContext DownloadResult(false, errorMessage = "无法确定文件名")
            }
            // 使用指定的客户端或默认客户端
            val client = okHttpClient ?: OkhttpClient.fileOkHttpClient
            // 开始下载文件
            val request = Request.Builder()
                .url(downloadUrl)
                .get()
                .build()

            // The body stream is read by the SideSheetHelper call while the response is still open
            // inside use. It is closed only after that call returns.
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    return@withContext DownloadResult(
                        false,
                        errorMessage = "下载失败: HTTP ${response.code}"
                    )
                }
                val responseBody = response.body ?: return@withContext DownloadResult(
                    false,
                    errorMessage = "响应体为空"
                )

                // 根据媒体类型保存到 MediaStore
                val saveResult = when (mediaType) {
                    // The MIME type comes from the file name, not from the response Content-Type
                    // header. A generated "download_<millis>" name therefore gets
                    // application/octet-stream.
                    MediaType.IMAGE -> SideSheetHelper.savePicture(
                        context,
                        responseBody.byteStream(),
                        targetFileName,
                        getMimeTypeFromFileName(targetFileName)
                    )
                    MediaType.VIDEO -> SideSheetHelper.saveVideo(
                        context,
                        responseBody.byteStream(),
                        targetFileName,
                        getMimeTypeFromFileName(targetFileName)
                    )
                    MediaType.AUDIO -> SideSheetHelper.saveAudioToMediaStore(
                        context,
                        responseBody.byteStream(),
                        targetFileName,
                        getMimeTypeFromFileName(targetFileName)
                    )
                }

                // On success, filePath holds the helper's displayPath rather than an absolute file
                // path. On failure, the helper's errorMessage is copied as it is.
                if (saveResult.success) {
                    DownloadResult(
                        success = true,
                        filePath = saveResult.displayPath
                    )
                } else {
                    DownloadResult(
                        success = false,
                        errorMessage = saveResult.errorMessage
                    )
                }
            }
        } catch (e: IOException) {
            // Same handling as in downloadFile: any exception from the request or the save call
            // becomes a failure result carrying the exception message.
            if (BuildFlags.DEBUG) {
                Logger2.tag(TAG).error(e, "下载文件时发生 IO 异常")
            }
            DownloadResult(
                success = false,
                errorMessage = "下载失败: ${e.message}"
            )
        } catch (e: Exception) {
            if (BuildFlags.DEBUG) {
                Logger2.tag(TAG).error(e, "下载文件时发生异常")
            }
            DownloadResult(
                success = false,
                errorMessage = "下载失败: ${e.message}"
            )
        }
    }

}

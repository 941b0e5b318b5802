package app.speech

import java.io.File

/**
 * What MediaChooserHelper.init2 is configured with: where picked and captured files are saved,
 * the size cap for files, how images are compressed (null uses the helper's default), the MIME
 * types the document picker offers (null means any), and the FileProvider authority for camera
 * output URIs.
 */
class UploadRequest(
    val cacheDir: File?,
    val maxFileSize: Long,
    val compression: CompressionConfig? = null,
    val mimeTypes: Array<String>? = null,
    val fileProviderAuthority: String = "",
) {
    constructor(
        cacheDir: File?,
        maxFileSize: Long,
        compression: CompressionConfig?,
        mimeTypes: List<String>,
        fileProviderAuthority: String = "",
    ) : this(cacheDir, maxFileSize, compression, mimeTypes.toTypedArray(), fileProviderAuthority)
}

package storage

import java.io.File

/** Folders for the app's working files. */
object StoragePaths {
    /**
     * The app's cache folder (Android also sets java.io.tmpdir to it; FileProvider shares it), ending with a separator so
     * callers can append a file name.
     */
    @JvmStatic
    val baseDir: String
        get() = (app.speech.AppCoroutines.application?.cacheDir?.path ?: System.getProperty("java.io.tmpdir") ?: "/data/local/tmp").trimEnd('/') + File.separator
}

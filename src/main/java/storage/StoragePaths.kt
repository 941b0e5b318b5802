package storage

import java.io.File

/** Folders for the app's working files. */
object StoragePaths {
    /**
     * The app's cache folder (Android sets java.io.tmpdir to it), ending with a separator so
     * callers can append a file name.
     */
    @JvmStatic
    val baseDir: String
        get() = (System.getProperty("java.io.tmpdir") ?: "/data/local/tmp").trimEnd('/') + File.separator
}

package assets

import android.content.Context
import java.io.File
import java.io.IOException

/**
 * Copies the bundled files under assets/[assetDir] into the app's files directory, keeping the
 * folder layout. Files already there are left as they are.
 */
object AssetCopier {
    const val assetDir: String = "files"

    @JvmStatic
    @Throws(IOException::class)
    fun copy(context: Context, dir: String) {
        copyTree(context, dir, File(context.filesDir, dir))
    }

    private fun copyTree(context: Context, path: String, target: File) {
        val children = context.assets.list(path) ?: return
        if (children.isEmpty()) {
            // A file, or an empty or missing folder: list() cannot tell them apart.
            try {
                context.assets.open(path).use { input ->
                    if (!target.exists()) {
                        target.parentFile?.mkdirs()
                        target.outputStream().use { input.copyTo(it) }
                    }
                }
            } catch (e: java.io.FileNotFoundException) {
                // not a file
            }
            return
        }
        for (child in children) {
            copyTree(context, if (path.isEmpty()) child else "$path/$child", File(target, child))
        }
    }
}

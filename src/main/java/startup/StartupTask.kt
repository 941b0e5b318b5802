package startup

import android.content.Context

/**
 * The start-up work MainApplication hands to its thread pool. The decompile holds nothing of
 * what it ran, and no caller reads a result, so it runs no work of its own.
 */
class StartupTask(private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
    }
}

package startup

import android.content.Context

/**
 * The start-up work MainApplication hands to its thread pool. No caller reads a result; it runs
 * no work of its own.
 */
class StartupTask(private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
    }
}

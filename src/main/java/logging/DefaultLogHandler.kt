package logging

import android.util.Log
import app.util.Logger2

/**
 * Writes each message of [Logger2] to logcat, with the stack trace of its throwable if any.
 */
class DefaultLogHandler : Logger2.Handler {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val text = if (t == null) message else message + "\n" + Log.getStackTraceString(t)
        Log.println(priority, tag ?: "zentarex", text)
    }
}

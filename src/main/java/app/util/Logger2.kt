/*
 * Routes every logging call, under whatever name or overload, into emit, which formats the text
 * once and passes it to each handler in handlers. The entry points differ only in the priority
 * they pick, the tag, and whether a throwable or format arguments come along. Tagged binds a tag
 * so callers need not repeat it, and the static aliases that create one, like the instance, logger
 * and global fields, let Java callers reach the same code by whichever name they use.
 */
package app.util

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's log front: formats a message and hands it to every planted [Handler]. Nothing is
 * written until a handler is added (MainApplication adds DefaultLogHandler). [tag] and its other
 * names give a logger that writes under a fixed tag.
 */
object Logger2 {

    /** Receives every message; priority is an android.util.Log priority. */
    fun interface Handler {
        fun log(priority: Int, tag: String?, message: String, t: Throwable?)
    }

    /**
     * emit iterates a snapshot of this list, so a handler added or removed during a log call does
     * not disturb the loop in progress.
     */
    @JvmField
    val handlers: MutableList<Handler> = CopyOnWriteArrayList()

    /**
     * instance, logger and global all refer to this object itself.
     */
    @JvmField
    val instance: Logger2 = this

    @JvmField
    val logger: Logger2 = this

    @JvmField
    val global: Logger2 = this

    /** A logger that writes under [tag]. */
    class Tagged(@JvmField val tag: String?) {
        /**
         * The only Tagged method that passes format arguments; every other one sends its message
         * without formatting.
         */
        fun log(t: Throwable?, message: String?, vararg args: Any?) = emit(Log.DEBUG, tag, t, message, args)
        fun log(message: String?) = emit(Log.DEBUG, tag, null, message, emptyArray())
        fun debug(message: String?) = emit(Log.DEBUG, tag, null, message, emptyArray())
        fun warn(message: String?) = emit(Log.WARN, tag, null, message, emptyArray())
        fun error(t: Throwable?, message: String?) = emit(Log.ERROR, tag, t, message, emptyArray())
        fun v(message: String?) = emit(Log.VERBOSE, tag, null, message, emptyArray())
        fun info(message: String?) = emit(Log.INFO, tag, null, message, emptyArray())
        fun w(message: String?) = emit(Log.WARN, tag, null, message, emptyArray())
        fun e(t: Throwable?, message: String?) = emit(Log.ERROR, tag, t, message, emptyArray())
    }

    /**
     * Each of these aliases returns a new Tagged; none is cached.
     */
    @JvmStatic
    fun tag(tag: String?): Tagged = Tagged(tag)

    @JvmStatic
    fun forTag(tag: String?): Tagged = Tagged(tag)

    @JvmStatic
    fun get(tag: String?): Tagged = Tagged(tag)

    @JvmStatic
    fun withTag(tag: String?): Tagged = Tagged(tag)

    @JvmStatic
    fun getLogger(tag: String?): Tagged = Tagged(tag)

    @JvmStatic
    fun getInstance(tag: String?): Tagged = Tagged(tag)

    fun log(t: Throwable?, message: String?, vararg args: Any?) = emit(Log.DEBUG, null, t, message, args)

    fun log(message: String?, args: Array<out Any?>) = emit(Log.DEBUG, null, null, message, args)

    /**
     * Two strings are read as tag and message, never as a format and one argument.
     */
    fun log(tag: String?, message: String?) = emit(Log.DEBUG, tag, null, message, emptyArray())

    /** log(null, message) from Kotlin: a message with neither tag nor throwable. */
    fun log(none: Nothing?, message: String?) = emit(Log.DEBUG, null, null, message, emptyArray())

    fun v(message: String?, vararg args: Any?) = emit(Log.VERBOSE, null, null, message, args)

    fun d(message: String?, vararg args: Any?) = emit(Log.DEBUG, null, null, message, args)

    fun i(message: String?, vararg args: Any?) = emit(Log.INFO, null, null, message, args)

    fun e(t: Throwable?, message: String?) = emit(Log.ERROR, null, t, message, emptyArray())

    fun debug(t: Throwable?, message: String?, vararg args: Any?) = emit(Log.DEBUG, null, t, message, args)

    @JvmStatic
    fun debug(tag: String?, message: String?) = emit(Log.DEBUG, tag, null, message, emptyArray())

    @JvmStatic
    fun warn(tag: String?, message: String?) = emit(Log.WARN, tag, null, message, emptyArray())

    @JvmStatic
    fun warn(tag: String?, message: String?, t: Throwable?) = emit(Log.WARN, tag, t, message, emptyArray())

    fun error(t: Throwable?, message: String?) = emit(Log.ERROR, null, t, message, emptyArray())

    @JvmStatic
    fun error(tag: String?, message: String?, t: Throwable?) = emit(Log.ERROR, tag, t, message, emptyArray())

    @JvmStatic
    fun logError(tag: String?, message: String?, t: Throwable?) = emit(Log.ERROR, tag, t, message, emptyArray())

    private fun emit(priority: Int, tag: String?, t: Throwable?, message: String?, args: Array<out Any?>) {
        if (handlers.isEmpty()) return
        // A null message is sent as empty text.
        var text = message ?: ""
        // Formatting happens only when arguments are given: d("x=%d", 5) yields "x=5", while
        // d("x=%d", "a") throws a format error and keeps "x=%d".
        if (args.isNotEmpty()) {
            text = try {
                String.format(text, *args)
            } catch (e: Exception) {
                text
            }
        }
        for (handler in handlers) {
            // An exception thrown by a handler leaves emit, so handlers after it do not get that
            // message.
            handler.log(priority, tag, text, t)
        }
    }

    /** Sets [listener] as the window insets listener of [view] (ViewCompat.setOnApplyWindowInsetsListener). */
    @JvmStatic
    fun attachListener(view: android.view.View, listener: androidx.core.view.OnApplyWindowInsetsListener) =
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}

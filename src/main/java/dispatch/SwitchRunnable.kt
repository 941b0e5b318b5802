package dispatch

import app.agent.callbacks.ActivityInsetsCallback
import android.os.Trace
import android.util.Log
import androidx.activity.ComponentActivity
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import androidx.fragment.app.W
import androidx.lifecycle.I_2
*/
import androidx.fragment.app.Fragment as A_2
import androidx.media3.session.MediaSessionService
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import androidx.media3.session.V_2
*/
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import cache.ExpiredEntryFilter
*/
import com.gallaren.afm.markdown.widget.PrinterMarkDownTextView
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarAdapter
import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarLayoutManager
*/
import com.bridevan.zentarex.ui.agent.AllAgentActivity
import com.bridevan.zentarex.ui.agent.ImageAgentActivity
import com.bridevan.zentarex.ui.agent.ImageExpandActivity
import androidx.core.view.ViewCompat as ViewInsets
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import common.Failures
import app.reminder.data.EventDao
import emoji.FontMetadataLoader
import fontfiles.FontFiles
import metadata.MetadataParser
import notification.NotificationHelper
import review.ReviewCompleteListener
import runners.DeferredCall
import runners.OneShotRunner
import sidesheet.SettleRunnable
import tasks.PendingTask
import tracing.TraceNames
import typefaces.TypefaceCreator
import viewcompat.ViewInsets
import viewcompat.ViewTask
import workers.QueuedWork
*/
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Posted tasks share this one class: kind picks the branch and target is cast to that branch's
 * type, so a mismatched pair fails with ClassCastException only when run. A kind with no branch
 * here does nothing; the library branches are kept under left-out/.
 */
class SwitchRunnable(
    val kind: Int,
    val target: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            0 -> {
                val task = target as TimedIntentTask
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " +
                        task.intent.action +
                        " finishing.",
                )
                // Completes the waiting task with a null result after logging, so the wait ends
                // without an error.
                task.completer.trySetResult(null)
            }
            1 -> {
                (target as PendingTask).execute()
            }
            2 -> {
                (target as ReviewCompleteListener).notifyComplete()
            }
            3 -> {
                val outer = target as FontMetadataLoader
                // With no callback registered there is nobody to report to, so the font fetch is
                // skipped entirely.
                synchronized(outer.lock) {
                    if (outer.callback == null) {
                        return
                    }
                }
                try {
                    val fetcher = outer.fetchFontInfo()
                    val resultCode = fetcher.resultCode
                    if (resultCode == 2) {
                        synchronized(outer.lock) { /* noop barrier */ }
                    }
                    when (resultCode) {
                        0 -> {
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                            // Every Trace.beginSection has its endSection in a finally, so trace
                            // sections stay balanced even when creating the typeface or parsing
                            // the metadata throws.
                            val metadataRepo = try {
                                Trace.beginSection(TraceNames.sectionName("TypefaceCompat.createFromFontInfo"))
                                val typeface = try {
                                    TypefaceCreator.impl.createFromFonts(
                                        outer.context,
                                        arrayOf(fetcher),
                                        0,
                                    )
                                } finally {
                                    Trace.endSection()
                                }
                                val buffer = FontFiles.mapFile(outer.context, fetcher.uri)
                                // A missing buffer or typeface is turned into an exception so it
                                // is reported through the same failure path as a bad result code.
                                if (buffer == null || typeface == null) {
                                    throw RuntimeException("Unable to open file.")
                                }
                                Trace.beginSection("EmojiCompat.MetadataRepo.create")
                                try {
                                    NotificationHelper(typeface, MetadataParser.parse(buffer))
                                } finally {
                                    Trace.endSection()
                                }
                            } finally {
                                Trace.endSection()
                            }
                            // The callback is read under the lock, and cleanUp runs on both the
                            // success and the failure path.
                            synchronized(outer.lock) {
                                outer.callback?.q(metadataRepo)
                            }
                            outer.cleanUp()
                        }
                        else -> throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                } catch (t: Throwable) {
                    synchronized(outer.lock) {
                        outer.callback?.n(t)
                    }
                    outer.cleanUp()
                }
            }
*/
            4 -> {
                val activity = target as AllAgentActivity
                ViewInsets.setWindowInsetsAnimationCallback(
                    activity.binding.main,
                    ActivityInsetsCallback(activity, 0),
                )
            }
            5 -> {
                val activity = target as ImageAgentActivity
                ViewInsets.setWindowInsetsAnimationCallback(
                    activity.binding.mainClImageAgentAct,
                    ActivityInsetsCallback(activity, 1),
                )
            }
            6 -> {
                val activity = target as ImageExpandActivity
                ImageExpandActivity.updateCropOverlay(activity)
            }
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            7 -> {
                val fragment = target as A_2
                val fm = fragment.V0
                val savedState = fragment.h0
                fm.j0.O(savedState)
                // Cleared after handing it over, so the saved state is applied only once.
                fragment.h0 = null
            }
            8 -> {
                val j = (target as W).n.iterator()
                // An empty collection passes silently; any element makes this throw.
                if (j.hasNext()) throw Failures.fromIterator(j)
            }
            9 -> {
                val registry = target as I_2
                val state = registry.Y
                val h = registry.j0
                // ON_PAUSE is sent only when Y is 0. ON_STOP also needs X to be 0 and Z set,
                // either by the step above or by an earlier run.
                if (state == 0) {
                    registry.Z = true
                    h.e(androidx.lifecycle.l.ON_PAUSE)
                }
                if (registry.X == 0 && registry.Z) {
                    h.e(androidx.lifecycle.l.ON_STOP)
                    registry.h0 = true
                }
            }
            10 -> {
                (target as androidx.media3.session.x_2).d()
            }
            11 -> {
                val d = target as V_2
                val connection = d.m
                // Unbinds only while a connection is held and nulls it, so a second run does not
                // unbind again.
                if (connection != null) {
                    d.d.unbindService(connection)
                    d.m = null
                }
                d.c.m.clear()
            }
            12 -> {
                val host = target as MediaSessionService
                synchronized(host.X) { /* noop */ }
            }
            13 -> {
                (target as QueuedWork).process()
            }
            14 -> {
                (target as DefaultTimeBar).d(false)
            }
            15 -> {
                (target as PlayerControlView).o()
            }
*/
            16 -> {
                (target as PlayerView).invalidate()
            }
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            17 -> {
                val delegate = target as NotificationHelper
                // The sweep runs only while running is true, and it stops the delegate once
                // nothing is left.
                if ((delegate.running as AtomicBoolean).get()) {
                    // One timestamp for the whole sweep, so every entry is judged against the same
                    // instant.
                    val nowMillis = System.currentTimeMillis()
                    @Suppress("UNCHECKED_CAST")
                    val store = delegate.store as ConcurrentHashMap<Any, Any>
                    store.entries.removeIf(ExpiredEntryFilter(delegate, nowMillis))
                    if (store.isEmpty()) {
                        delegate.stop()
                    }
                }
            }
            18 -> {
                val field = target as android.widget.EditText
                field.requestFocus()
                // Posted rather than run directly, so the ViewTask runs on a later pass after the
                // focus request.
                field.post(ViewTask(field, 2))
            }
            19 -> {
                (target as EventDao).refresh(true)
            }
            20 -> {
                (target as com.google.android.material.textfield.c_2).t(true)
            }
            21 -> {
                val icon = target as com.google.android.material.textfield.h_2
                // Popup state is read once, so t and m are given the same value.
                val showing = icon.h.isPopupShowing
                icon.t(showing)
                icon.m = showing
            }
            22 -> {
                (target as TextInputLayout).k0.requestLayout()
            }
            23 -> {
                val layout = target as MonthCalendarLayoutManager
                (layout.J0.getAdapter() as MonthCalendarAdapter).x()
            }
*/
            24 -> {
                (target as Runnable?)?.run()
            }
            25 -> {
                val view = target as PrinterMarkDownTextView
                view.m(view.y0, view.v0)
            }
            26 -> {
                (target as ComponentActivity).invalidateOptionsMenu()
            }
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            27 -> {
                val helper = target as OneShotRunner
                // Pending is cleared after running, so it runs at most once. If run throws, it
                // stays set.
                helper.pending?.run()
                helper.pending = null
            }
            28 -> {
                DeferredCall.dispatch(target as DeferredCall)
            }
            else -> {
                val drawable = target as SettleRunnable
                // Reset first, so continueSettling can post this runnable again.
                drawable.posted = false
                val behavior = drawable.behavior as SideSheetBehavior<*>
                val host = behavior.m0
                // Keeps settling while g(true) returns true. Otherwise, when l0 is 2, targetState
                // is applied directly.
                if (host != null && host.g(true)) {
                    drawable.continueSettling(drawable.targetState)
                } else if (behavior.l0 == 2) {
                    behavior.y(drawable.targetState)
                }
            }
*/
        }
    }
}

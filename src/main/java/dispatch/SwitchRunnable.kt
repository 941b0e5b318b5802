package dispatch

import app.agent.callbacks.ActivityInsetsCallback
import android.os.Trace
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment as A_2
import androidx.media3.session.MediaSessionService
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import com.gallaren.afm.markdown.widget.PrinterMarkDownTextView
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.bridevan.zentarex.ui.agent.AllAgentActivity
import com.bridevan.zentarex.ui.agent.ImageAgentActivity
import com.bridevan.zentarex.ui.agent.ImageExpandActivity
import androidx.core.view.ViewCompat as ViewInsets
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
            16 -> {
                (target as PlayerView).invalidate()
            }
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
        }
    }
}

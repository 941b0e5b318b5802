package chatcomponents

import android.view.View
import com.bridevan.zentarex.ui.chat.ChatFragment
import zentarex.util.hide

/** End action of the agent params fade-out: hides the container and drops the finished animator. */
class ParamsHideRunnable(
    private val container: View,
    private val fragment: ChatFragment,
    private val kind: Int,
) : Runnable {
    override fun run() {
        container.hide()
        fragment.agentParamsAnimator = null
    }
}

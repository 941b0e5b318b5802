package chatcomponents

import app.ui.popup.VideoParamsAction
import chatview.VideoAgentParamsListener
import com.bridevan.zentarex.ui.chat.ChatFragment

/**
 * Video agent: the aspect ratio row opens the ratio popup (with the ratio icons) and the duration row
 * the duration list, both from the view's options (VideoParamsAction kinds 0 and 1); the picks (kinds 2
 * and 3) set the view and the fragment's aspectRatio / duration.
 */
class VideoParamsListener(@JvmField val fragment: ChatFragment) : VideoAgentParamsListener {

    override fun onRatioClick() {
        val view = fragment.videoAgentParamsView ?: return
        VideoParamsAction(view, 0).invoke(view.binding.ratioLlVideoAgentParamsView)
    }

    override fun onDurationClick() {
        val view = fragment.videoAgentParamsView ?: return
        VideoParamsAction(view, 1).invoke(view.binding.durationLlVideoAgentParamsView)
    }
}

package chatcomponents

import chatview.VideoAgentParamsListener
import com.bridevan.zentarex.ui.chat.ChatFragment

/** Video agent: the aspect ratio and duration rows pick from the config's options. */
class VideoParamsListener(private val fragment: ChatFragment) : VideoAgentParamsListener {

    override fun onRatioClick() {
        val view = fragment.videoAgentParamsView ?: return
        pickOption(view.binding.ratioLlVideoAgentParamsView, fragment.aspectRatioOptions, fragment.aspectRatio) { ratio ->
            fragment.aspectRatio = ratio
            view.selectedRatio = ratio
        }
    }

    override fun onDurationClick() {
        val view = fragment.videoAgentParamsView ?: return
        pickOption(view.binding.durationLlVideoAgentParamsView, fragment.durationOptions, fragment.duration) { duration ->
            fragment.duration = duration
            view.selectedDuration = duration
        }
    }
}

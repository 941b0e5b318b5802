package chatview

/** Taps on the video agent's parameter panel. */
interface VideoAgentParamsListener {
    fun onRatioClick()
    fun onDurationClick()
}

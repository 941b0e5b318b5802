package chatview

/** Taps on the podcast agent's parameter panel. */
interface PodcastAgentParamsListener {
    fun onLanguageClick()
    fun onHostClick()
}

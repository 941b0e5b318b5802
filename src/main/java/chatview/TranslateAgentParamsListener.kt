package chatview

/** Taps on the translate agent's parameter panel. */
interface TranslateAgentParamsListener {
    fun onSourceLanguageClick()
    fun onTargetLanguageClick()
}

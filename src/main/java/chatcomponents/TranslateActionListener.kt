package chatcomponents

import chatinput.CameraClickListener
import chatview.TranslateAgentParamsListener
import com.bridevan.zentarex.ui.chat.ChatFragment

/** Translate agent: the camera button opens the translate camera, and the two language rows pick from the config's options. */
class TranslateActionListener(private val fragment: ChatFragment) : CameraClickListener, TranslateAgentParamsListener {

    override fun onCameraClick() {
        fragment.launchTranslateCamera(null)
    }

    override fun onSourceLanguageClick() {
        val view = fragment.translateAgentParamsView ?: return
        pickOption(view, fragment.sourceLanguageOptions, fragment.sourceLanguage) { language ->
            fragment.sourceLanguage = language
            view.selectedSourceLanguage = language
        }
    }

    override fun onTargetLanguageClick() {
        val view = fragment.translateAgentParamsView ?: return
        pickOption(view, fragment.targetLanguageOptions, fragment.targetLanguage) { language ->
            fragment.targetLanguage = language
            view.selectedTargetLanguage = language
        }
    }
}

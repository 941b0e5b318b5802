package chatcomponents

import app.ui.popup.TranslateLanguageAction
import chatinput.CameraClickListener
import chatview.TranslateAgentParamsListener
import com.bridevan.zentarex.ui.chat.ChatFragment

/** Translate agent: the camera button opens the translate camera, and the two language rows pick from the view's options. */
class TranslateActionListener(@JvmField val fragment: ChatFragment) : CameraClickListener, TranslateAgentParamsListener {

    override fun onCameraClick() {
        fragment.launchTranslateCamera(null)
    }

    /** The view's source list under its row; the pick (TranslateLanguageAction kind 3) sets the view and sourceLanguage. */
    override fun onSourceLanguageClick() {
        val view = fragment.translateAgentParamsView ?: return
        TranslateLanguageAction(view, 0).invoke(view)
    }

    /**
     * The view's target list under its row; the pick (kind 2) sets the view and targetLanguage, and
     * keeps defaultLanguageTag, saved as default_language_tag, which applyTranslateConfig reads back.
     */
    override fun onTargetLanguageClick() {
        val view = fragment.translateAgentParamsView ?: return
        TranslateLanguageAction(view, 1).invoke(view)
    }
}

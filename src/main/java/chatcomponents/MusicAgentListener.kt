/*
 * Holds the music agent's parameter callbacks for the chat screen. Each one does nothing while the
 * fragment has no music params view, and the vocals and scene rows both go through pickOption.
 */
package chatcomponents

import app.ui.popup.MusicAgentParamsChangeListener
import com.bridevan.zentarex.common.bean.MusicEffectData
import com.bridevan.zentarex.ui.chat.ChatFragment

/** Music agent: the vocals and scene rows pick from the config's options, and the chosen effect is kept for the request. */
class MusicAgentListener(@JvmField val fragment: ChatFragment) : MusicAgentParamsChangeListener {

    override fun musicAgentParamsOnVocalsClickListener(vocalsList: List<String>) {
        val view = fragment.musicAgentParamsView ?: return
        // The fragment's current vocals value marks the preselected entry. A pick updates the
        // fragment first and then the view's shown value.
        pickOption(view.binding.vocalsLlMusicAgentParamsView, vocalsList, fragment.vocals) { vocals ->
            fragment.vocals = vocals
            view.setSelectedVocals(vocals)
        }
    }

    override fun musicAgentParamsOnSceneClickListener(sceneList: List<String>) {
        val view = fragment.musicAgentParamsView ?: return
        pickOption(view.binding.sceneLlMusicAgentParamsView, sceneList, fragment.scene) { scene ->
            fragment.scene = scene
            view.setSelectedScene(scene)
        }
    }

    override fun musicAgentParamsEffectChangeListener(effect: MusicEffectData?) {
        // A null effect is stored as well, which clears the earlier choice.
        fragment.selectedMusicEffect = effect
    }
}

package app.ui.popup

import com.bridevan.zentarex.common.bean.MusicEffectData

/** Events of the music agent's parameter panel: the vocals or scene row tapped, or an effect picked. */
interface MusicAgentParamsChangeListener {
    fun musicAgentParamsOnVocalsClickListener(vocalsList: List<String>)
    fun musicAgentParamsOnSceneClickListener(sceneList: List<String>)
    fun musicAgentParamsEffectChangeListener(effect: MusicEffectData?)
}

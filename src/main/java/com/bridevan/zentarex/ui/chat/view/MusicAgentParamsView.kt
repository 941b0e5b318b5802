/*
 * Shows the music agent's parameter rows: a horizontal list of effects with one chosen effect,
 * plus vocals and scene rows that show the chosen value. The effect choice is kept in
 * selectedEffect, in selectedEffectIndex and in each item's select flag; choosing an effect
 * rewrites all flags, refreshes the whole adapter and scrolls the chosen item into view. Effect
 * taps go through selectEffectAt, the only method here that reports an effect change, while the
 * setSelected methods restore saved values silently. Vocals and scene taps only hand their option
 * lists to paramsChangeListener.
 */
package com.bridevan.zentarex.ui.chat.view

import com.bridevan.zentarex.common.bean.select
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.effect.EffectAdapter
import app.ui.popup.MusicAgentParamsChangeListener
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.bean.MusicEffectData
import com.bridevan.zentarex.databinding.ViewMusicAgentParamsBinding
import zentarex.util.setOnClick

class MusicAgentParamsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @JvmField val binding: ViewMusicAgentParamsBinding = ViewMusicAgentParamsBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Once a match by code is found, this holds the list's own item, so the getters return that
     * object and not the one passed in.
     */
    private var selectedEffect: MusicEffectData? = null
    /**
     * Keeps its old value when a requested code is not found.
     */
    private var selectedEffectIndex: Int = DEFAULT_VALUE
    @JvmField val effectList = ArrayList<MusicEffectData>()


    /**
     * Only stored; this class writes neither title to a view.
     */
    var vocalsTitle: String = ""
    @JvmField val vocalsList = ArrayList<String>()
    var sceneTitle: String = ""
    @JvmField val sceneList = ArrayList<String>()
    private var effectTitle: String = ""
    @JvmField var paramsChangeListener: MusicAgentParamsChangeListener? = null

    /**
     * Public fields, so assigning them directly skips the text update that setSelectedVocals and
     * setSelectedScene do.
     */
    @JvmField var selectedVocals: String = ""
    @JvmField var selectedScene: String = ""

    /**
     * Created once per view and released in onDetachedFromWindow.
     */
    val effectAdapter : EffectAdapter = EffectAdapter(3, 0, null).apply {
        selectedPosition = -1
    }

    init {
        orientation = VERTICAL
        binding.musicStyleRlvMusicAgentParamsView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.musicStyleRlvMusicAgentParamsView.adapter = effectAdapter
        // Plain item taps and taps on the effectItem child both look the item up by code and go
        // through selectEffectAt; an unknown code gives -1, which selectEffectAt ignores.
        effectAdapter.onItemClickListener = { data ->
            (data as? MusicEffectData)?.let { effect ->
                selectEffectAt(effectList.indexOfFirst { it.code == effect.code })
            }
        }
        effectAdapter.addOnItemChildClickListener(R.id.effectItem) { data ->
            (data as? MusicEffectData)?.let { effect ->
                selectEffectAt(effectList.indexOfFirst { it.code == effect.code })
            }
        }

        // Taps do nothing while the matching option list is empty.
        binding.vocalsLlMusicAgentParamsView.setOnClick {
            if (vocalsList.isNotEmpty())
                paramsChangeListener?.musicAgentParamsOnVocalsClickListener(vocalsList)
        }
        binding.sceneLlMusicAgentParamsView.setOnClick {
            if (sceneList.isNotEmpty())
                paramsChangeListener?.musicAgentParamsOnSceneClickListener(sceneList)
        }
    }


    /**
     * Restores an effect by code without notifying. If a non-null effect matches nothing, every
     * flag is cleared, selectedEffect keeps the passed object and the old index is scrolled to. A
     * null effect picks the first item when there is one; with an empty list only selectedEffect
     * is cleared.
     */
    fun setSelectedEffect(effect: MusicEffectData?) {
        selectedEffect = effect
        effectList.apply {
            if (selectedEffect != null) {

                forEachIndexed { i, data ->
                    if (data.code == effect?.code) {
                        selectedEffectIndex = i
                        data.select = true
                        selectedEffect = data
                    } else {
                        data.select = false
                    }
                }

                effectAdapter.notifyDataSetChanged()
                scrollToEffect(selectedEffectIndex)

            } else if (isNotEmpty()) {
                forEach { it.select = false }
                selectedEffect = get(0)
                if (selectedEffect != null) {
                    selectedEffectIndex = 0
                    selectedEffect?.select = true
                    effectAdapter.notifyDataSetChanged()
                    scrollToEffect(selectedEffectIndex)
                }
            }
        }
    }


    /**
     * Selects an effect by its code without notifying the listener;
     * a blank code selects the first effect.
     */
    fun setSelectedEffect(effectCode: String) {
        // A non-blank code not in the list yields null, and the overload above turns null into the
        // first effect: code "X" with list [A, B] selects A.
        if (!effectCode.isBlank()) {
            val effect = effectList.firstOrNull { it.code == effectCode }
            setSelectedEffect(effect)
        } else if (effectList.isNotEmpty()) {
            setSelectedEffect(effectList[0])
        } else {
           // If list is not ready yet, just clear the UI state
            setSelectedEffect(null as MusicEffectData?)
        }
    }

    /**
     * Posts a scroll of the effect list to [position].
     */
    fun scrollToEffect(position: Int) {
        // Out-of-range positions are ignored. The scroll is posted to run later on the view's
        // message queue, not during the caller's adapter refresh.
        if (position < 0 || position >= effectList.size) return
        val rv = binding.musicStyleRlvMusicAgentParamsView
        val lm = rv.layoutManager as? LinearLayoutManager ?: return
        rv.post {
            lm.scrollToPositionWithOffset(position, 0)  // try to put it at start
        }
    }

    /** The name the chat page's deferred scroll uses for scrollToEffect. */
    fun scrollToPosition(position: Int) = scrollToEffect(position)

    /**
     * The range check comes first, so -1 from a failed lookup does nothing; when the listener is
     * called, the effect it gets is always a list item, never null.
     */
    fun selectEffectAt(index: Int) {
        if (index < 0 || index >= effectList.size) return

        effectList.apply {
            forEachIndexed { i, data ->
                if (i == index) {
                    selectedEffectIndex = i
                    data.select = true
                    selectedEffect = data
                } else {
                    data.select = false
                }
            }
            effectAdapter.notifyDataSetChanged()
            scrollToEffect(index)

            paramsChangeListener?.musicAgentParamsEffectChangeListener(selectedEffect)
        }
    }

    fun getSelectedEffect(): MusicEffectData? {
        return selectedEffect
    }

    fun getSelectedEffectCode(): String {
        // Gives an empty string when no effect is chosen.
        return selectedEffect?.code ?: ""
    }

    fun getSelectedScene(): String {
        return selectedScene
    }

    fun getSelectedVocals(): String {
        return selectedVocals
    }

    fun setOnParamsChangeListener(listener: MusicAgentParamsChangeListener) {
        paramsChangeListener = listener
    }



    /**
     * The adapter is released before the parent's detach handling runs.
     */
    override fun onDetachedFromWindow() {

        effectAdapter.release()

        super.onDetachedFromWindow()
    }


    /**
     * A blank value falls back to the first vocals option; with no options the stored value stays
     * blank and the text is left as it was. The listener is not called.
     */
    fun setSelectedVocals(vocals: String) {
        selectedVocals = vocals
        if (!selectedVocals.isBlank()) {
            binding.vocalsTvMusicAgentParamsView.setText(selectedVocals)
            // don't call listener here
        } else if (vocalsList.isNotEmpty()) {
            selectedVocals = vocalsList[0]
            binding.vocalsTvMusicAgentParamsView.setText(selectedVocals)
            // don't call listener here
        }
    }

    /**
     * Works the same way as setSelectedVocals, using sceneList.
     */
    fun setSelectedScene(scene: String) {
        selectedScene = scene
        if (!selectedScene.isBlank()) {
            binding.sceneTvMusicAgentParamsView.setText(selectedScene)
            // don't call listener here
        } else if (sceneList.isNotEmpty()) {
            selectedScene = sceneList[0]
            binding.sceneTvMusicAgentParamsView.setText(selectedScene)
            // don't call listener here
        }
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }

    /** Title of the music style (effect) row, as the chat screen sets it from the music config. */
    var styleTitle: String
        get() = effectTitle
        set(value) {
            // Only stores the value; no view text changes here.
            effectTitle = value
        }
}

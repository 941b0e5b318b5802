/*
 * Shows the video agent's parameters: a horizontal list of selectable effects plus ratio and
 * duration rows whose taps go to a VideoAgentParamsListener. The chosen effect is held both in the
 * selectedEffect field and in the select flag of each VideoEffectData in effectList, and the
 * selectedEffect setter keeps the two in step and refreshes effectAdapter. Ratio and duration are
 * text choices that fall back to their first option when given a blank value, and a null effect
 * falls back to the first effect. The lists are public and must be filled before such a fallback
 * is requested.
 */
package com.bridevan.zentarex.ui.chat.view

import com.bridevan.zentarex.common.bean.select
import app.ui.adapter.MultiTypeAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import chatview.VideoAgentParamsListener
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.bean.VideoEffectData
import com.bridevan.zentarex.databinding.ViewVideoAgentParamsBinding
import zentarex.util.setOnClick

class VideoAgentParamsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /** 数据默认值，表示使用列表中的第一个参数 */
        const val DEFAULT_VALUE = 0
    }

    /** ViewBinding，作用与Activity中的类似 */
    @JvmField val binding: ViewVideoAgentParamsBinding = ViewVideoAgentParamsBinding.inflate(LayoutInflater.from(context), this, true)

    /** 界面参数事件回调 */
    @JvmField var paramsListener: VideoAgentParamsListener? = null

    /** 特效列表 */
    @JvmField val effectList = mutableListOf<VideoEffectData>()

    /** 默认特效 */
    private var defaultEffectCode = ""

    /** 视频尺寸选项列表 */
    @JvmField val ratioOptions = ArrayList<String>()

    /** 默认的视频尺寸 */
    private var defaultRatio = ""

    /** 时长选项列表 */
    @JvmField val durationOptions = ArrayList<String>()

    /** 默认时长 */
    private var defaultDuration = ""

    /** 特效列表适配器 */
    @JvmField val effectAdapter = MultiTypeAdapter(9)

    /**
     * effectAdapter must stay declared above this block, since initialisers and init blocks run in
     * declaration order.
     */
    init {
        orientation = VERTICAL

        // 特效列表
        with(this.binding.videoEffectRlvVideoAgentParamsView) {
            // 设置横向列表布局管理器
            layoutManager = LinearLayoutManager(this@VideoAgentParamsView.context, LinearLayoutManager.HORIZONTAL, false)
            // 设置视频特效列表适配器
            adapter = effectAdapter
        }
        // position indexes effectList directly, so the adapter must list the effects in
        // effectList's order; a tap on the card child selects the same way.
        effectAdapter.onItemClick = { _, _, position -> selectedEffect = effectList[position] }

        // 子点击：选中特效
        effectAdapter.addChildClickListener(R.id.effect_card_item_video_effect) { _, _, position ->
            selectedEffect = effectList[position]
        }
        // 视频尺寸
        this.binding.ratioLlVideoAgentParamsView.setOnClick { paramsListener?.onRatioClick() }
        // 时长
        this.binding.durationLlVideoAgentParamsView.setOnClick { paramsListener?.onDurationClick() }
    }

    /** 设置参数变化回调 */
    fun setOnParamsChangeListener(listener: VideoAgentParamsListener) {
        this.paramsListener = listener
    }

    /** 获取选中的特效CODE */
    fun getSelectedEffectCode(): String = selectedEffect?.code ?: ""

    /** 设置选中的特效 */
    fun setSelectedEffect(effectCode: String) {
        // An unknown code makes find return null, and the setter then falls back to the first
        // effect: codes [a, b] and request "z" select a. A blank code does the same, or clears to
        // null when the list is empty.
        if (!effectCode.isBlank()) {
            // 选中
            val effect = effectList.find { it.code == effectCode }
            selectedEffect = effect
        } else {
            // 对设置的值进行判断
            selectedEffect = if (effectList.isEmpty()) {
                // 选项列表为空，清空选中
                null
            } else {
                // 选项表中有项，设置选中
                effectList[DEFAULT_VALUE]
            }
        }
    }

    /** 选中的特效 */
    var selectedEffect: VideoEffectData? = null
        set(effect) {
            // The field is replaced by the list's own element with the same code, so
            // selectedEffect is the instance whose flag is set. If no code matches, every flag is
            // cleared and the passed object is kept; if several match, all are flagged and the
            // last wins. Example: codes [a, b, c] and b give flags false, true, false.
            field = effect
            if (effect != null) {
                for (data in effectList) {
                    if (data.code == effect.code) {
                        data.select = true
                        field = data
                    } else {
                        data.select = false
                    }
                }
                // 通知UI刷新
                this@VideoAgentParamsView.effectAdapter.notifyDataSetChanged()
                return
            }
            // 对设置的值进行判断
            if (effectList.isNotEmpty()) {
                // 选项表中有项，设置选中
                field = effectList[DEFAULT_VALUE]
                // A null value falls back to the first effect, which becomes the only flagged item.
                // With an empty list the field stays null and the adapter is not refreshed.
                effectList.forEachIndexed { index, data -> data.select = index == DEFAULT_VALUE }
                // 通知UI刷新
                this@VideoAgentParamsView.effectAdapter.notifyDataSetChanged()
            }
        }

    /** 选中的尺寸 */
    var selectedRatio: String = ""
        set(ratio) {
            // A non-blank ratio is not checked against ratioOptions. Example: options ["16:9",
            // "9:16"] and "" give "16:9"; with no options the blank is kept and the label is
            // unchanged.
            field = ratio
            // 对设置的值进行判断
            if (field.isBlank()) {
                field = if (ratioOptions.isEmpty()) {
                    // 选项列表为空，因此也没办法设置选中
                    return
                } else {
                    // 选项表中有项，设置选中
                    ratioOptions[DEFAULT_VALUE]
                }
            }
            this.binding.ratioTvVideoAgentParamsView.text = field
        }

    /** 选中的时长 */
    var selectedDuration: String = ""
        set(duration) {
            // Only the label gets the suffix; the stored value stays as given. Example: "5" shows
            // "5 s", while "10s" shows "10s".
            field = duration
            // 对设置的值进行判断
            if (field.isBlank()) {
                field = if (durationOptions.isEmpty()) {
                    // 选项列表为空，因此也没办法设置选中
                    return
                } else {
                    // 选项表中有项，设置选中
                    durationOptions[DEFAULT_VALUE]
                }
            }
            // 设置文本内容，没有"s"后缀时补上
            this.binding.durationTvVideoAgentParamsView.text = if (field.endsWith("s")) {
                field
            } else {
                "$field s"
            }
        }

    /** Titles of the effect, ratio and duration rows as last set by the chat screen. */
    var effectTitle: String = ""
    var ratioTitle: String = ""
    var durationTitle: String = ""

    /** The ratio and duration options, filled by the chat screen from the video config. */
    val ratioList: MutableList<String> get() = ratioOptions
    /**
     * Like ratioList, returns the live option list, not a copy.
     */
    val durationList: MutableList<String> get() = durationOptions

    /**
     * The property already has a JVM setter setSelectedEffect(VideoEffectData), so this overload
     * is exposed to Java as applySelectedEffect; the String overload keeps its name because its
     * parameter type differs.
     */
    @JvmName("applySelectedEffect")
    fun setSelectedEffect(effect: VideoEffectData?) {
        selectedEffect = effect
    }

    @JvmName("applySelectedRatio")
    fun setSelectedRatio(ratio: String) {
        selectedRatio = ratio
    }

    @JvmName("applySelectedDuration")
    fun setSelectedDuration(duration: String) {
        selectedDuration = duration
    }
}

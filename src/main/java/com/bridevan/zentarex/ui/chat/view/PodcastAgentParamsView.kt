/*
 * Shows a horizontal row with a language choice and a host choice for the podcast agent,
 * forwarding taps on each to a PodcastAgentParamsListener and showing the selected values as text.
 * The option lists are public ArrayLists, and languageList and hostList return those same
 * instances rather than copies. A blank selection falls back to the first option, so the options
 * must be filled before a blank value is assigned; otherwise the selection stays blank and the
 * label keeps its old text.
 */
package com.bridevan.zentarex.ui.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import chatview.PodcastAgentParamsListener
import com.bridevan.zentarex.databinding.ViewPodcastAgentParamsBinding
import zentarex.util.setOnClick

class PodcastAgentParamsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        /** 数据默认值，表示使用列表中的第一个参数 */
        const val DEFAULT_VALUE = 0
    }

    /** ViewBinding，作用与Activity中的类似 */
    @JvmField val binding: ViewPodcastAgentParamsBinding = ViewPodcastAgentParamsBinding.inflate(LayoutInflater.from(context), this, true)

    /** 界面参数事件回调 */
    @JvmField var paramsListener: PodcastAgentParamsListener? = null

    /** 语言选项列表 */
    @JvmField val languageOptions = ArrayList<String>()

    /** 播主选项列表 */
    @JvmField val hostOptions = ArrayList<String>()

    /**
     * Initialisers run in declaration order, so the binding is already inflated here; a tap before
     * a listener is set does nothing.
     */
    init {
        orientation = HORIZONTAL
        // 语言
        this.binding.languageLlPodcastAgentParamsView.setOnClick { paramsListener?.onLanguageClick() }
        // 播主
        this.binding.hostLlPodcastAgentParamsView.setOnClick { paramsListener?.onHostClick() }
    }

    /** 设置参数变化回调 */
    fun setOnParamsChangeListener(listener: PodcastAgentParamsListener) {
        this.paramsListener = listener
    }

    /** 选中的语言 */
    var selectedLanguage: String = ""
        set(language) {
            field = language
            // 对设置的值进行判断
            if (field.isBlank()) {
                field = if (languageOptions.isEmpty()) {
                    // 选项列表为空，因此也没办法设置选中
                    return
                } else {
                    // 选项表中有项，设置选中
                    languageOptions[DEFAULT_VALUE]
                }
            }
            this.binding.languageTvPodcastAgentParamsView.text = field
        }

    /** 选中的播主 */
    var selectedHost: String = ""
        set(host) {
            field = host
            // 对设置的值进行判断
            if (field.isBlank()) {
                field = if (hostOptions.isEmpty()) {
                    // 选项列表为空，因此也没办法设置选中
                    return
                } else {
                    // 选项表中有项，设置选中
                    hostOptions[DEFAULT_VALUE]
                }
            }
            this.binding.hostTvPodcastAgentParamsView.text = field
        }

    /** The language options, filled by the chat screen from the podcast config. */
    val languageList: MutableList<String> get() = languageOptions

    /** The host options, filled by the chat screen from the podcast config. */
    val hostList: MutableList<String> get() = hostOptions

    /**
     * The property already has a JVM setter called setSelectedLanguage, so this function takes
     * another JVM name; Java sees it as applySelectedLanguage.
     */
    @JvmName("applySelectedLanguage")
    fun setSelectedLanguage(language: String) {
        selectedLanguage = language
    }

    @JvmName("applySelectedHost")
    fun setSelectedHost(host: String) {
        selectedHost = host
    }
}

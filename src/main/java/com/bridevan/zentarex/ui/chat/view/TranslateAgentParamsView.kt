/*
 * Shows a source-language and a target-language choice for the translate agent, forwarding taps on
 * either row to a TranslateAgentParamsListener. Each side keeps its options in an ArrayList that
 * its set…List method replaces, hiding the row when the new list is empty and showing it
 * otherwise. A blank selection falls back to the first option of that side. Replacing a list
 * leaves the current selection alone, so to pick the first option a caller sets the list first and
 * then assigns a blank selection.
 */
package com.bridevan.zentarex.ui.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import chatview.TranslateAgentParamsListener
import com.bridevan.zentarex.databinding.ViewTranslateAgentParamsBinding
import zentarex.util.hide
import zentarex.util.makeVisible
import zentarex.util.setOnClick

class TranslateAgentParamsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        /** 数据默认值，表示使用列表中的第一个参数 */
        const val DEFAULT_VALUE = 0
    }

    /** ViewBinding，作用与Activity中的类似 */
    @JvmField val binding: ViewTranslateAgentParamsBinding = ViewTranslateAgentParamsBinding.inflate(LayoutInflater.from(context), this, true)

    /** 界面参数事件回调 */
    @JvmField var paramsListener: TranslateAgentParamsListener? = null

    /** 源语言选项列表 */
    @JvmField val sourceLanguageOptions = ArrayList<String>()

    /** 目标语言选项列表 */
    @JvmField val targetLanguageOptions = ArrayList<String>()

    /**
     * A tap before a listener is set does nothing.
     */
    init {
        // 源语言
        this.binding.sourceLanguageLlTranslateAgentParamsView.setOnClick { paramsListener?.onSourceLanguageClick() }
        // 目标语言
        this.binding.targetLanguageLlTranslateAgentParamsView.setOnClick { paramsListener?.onTargetLanguageClick() }
    }

    /** 设置参数变化回调 */
    fun setOnParamsChangeListener(listener: TranslateAgentParamsListener) {
        this.paramsListener = listener
    }

    /** 设置源语言选项列表 */
    fun setSourceLanguageList(languages: List<String>) {
        // Copies the elements, so later changes to the argument do not reach this view. The
        // argument must not be sourceLanguageList, which is this same list and would be emptied by
        // clear() before the copy.
        sourceLanguageOptions.clear()
        sourceLanguageOptions.addAll(languages)
        if (sourceLanguageOptions.isEmpty()) {
            this.binding.sourceLanguageLlTranslateAgentParamsView.hide()
        } else {
            this.binding.sourceLanguageLlTranslateAgentParamsView.makeVisible()
        }
    }

    /** 设置目标语选项列表 */
    fun setTargetLanguageList(languages: List<String>) {
        // Same copy and visibility rules as the source list, applied to the target row.
        targetLanguageOptions.clear()
        targetLanguageOptions.addAll(languages)
        if (targetLanguageOptions.isEmpty()) {
            this.binding.targetLanguageLlTranslateAgentParamsView.hide()
        } else {
            this.binding.targetLanguageLlTranslateAgentParamsView.makeVisible()
        }
    }

    /** 选中的源语言 */
    var selectedSourceLanguage: String = ""
        set(language) {
            // Example: options ["en", "fr"] and value "" store and show "en"; with no options the
            // blank is kept and the label is left as it was.
            field = language
            // 对设置的值进行判断
            if (field.isBlank()) {
                field = if (sourceLanguageOptions.isEmpty()) {
                    // 选项列表为空，因此也没办法设置选中
                    return
                } else {
                    // 选项表中有项，设置选中
                    sourceLanguageOptions[DEFAULT_VALUE]
                }
            }
            this.binding.sourceLanguageTvTranslateAgentParamsView.text = field
        }

    /** 选中的目标语言 */
    var selectedTargetLanguage: String = ""
        set(language) {
            field = language
            // 对设置的值进行判断
            if (field.isBlank()) {
                field = if (targetLanguageOptions.isEmpty()) {
                    // 选项列表为空，因此也没办法设置选中
                    return
                } else {
                    // 选项表中有项，设置选中
                    targetLanguageOptions[DEFAULT_VALUE]
                }
            }
            this.binding.targetLanguageTvTranslateAgentParamsView.text = field
        }

    /**
     * Both getters return the live option lists typed as read-only, not copies.
     */
    val sourceLanguageList: List<String> get() = sourceLanguageOptions

    val targetLanguageList: List<String> get() = targetLanguageOptions

    /**
     * The property already has a JVM setter with this name, so the function is exposed to Java as
     * applySelectedSourceLanguage.
     */
    @JvmName("applySelectedSourceLanguage")
    fun setSelectedSourceLanguage(language: String) {
        selectedSourceLanguage = language
    }

    @JvmName("applySelectedTargetLanguage")
    fun setSelectedTargetLanguage(language: String) {
        selectedTargetLanguage = language
    }
}

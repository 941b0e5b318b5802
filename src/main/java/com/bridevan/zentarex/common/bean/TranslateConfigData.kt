package com.bridevan.zentarex.common.bean

/**
 * 入力/出力の言語設定
 */
data class TranslateConfigData(
    var sourceLanguageConfig : AgentParamsConfigData? = null,
    var targetLanguageConfig : AgentParamsConfigData? = null,
)

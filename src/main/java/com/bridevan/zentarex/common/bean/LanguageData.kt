/*
 * Describes one language by a display name, two code strings and a selection flag.
 */
package com.bridevan.zentarex.common.bean

data class LanguageData(
    var name: String = "",
    var languageBCPCode: String = "",
    var languageCode: String = "",
    var isSelect: Boolean = false,
)

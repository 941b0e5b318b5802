/*
 * Mutable effect entry holding media URLs, its text and image input needs, and a selection flag.
 */
package com.bridevan.zentarex.common.bean

data class MusicEffectData(
    var code: String = "",
    var title: String = "",
    var videoUrl: String = "",
    var coverImageUrl: String = "",
    var needInputText: Boolean = false,
    var needImageNums: Int = 0,
    var placeholder: String = "",
    var isSelect: Boolean = false
)

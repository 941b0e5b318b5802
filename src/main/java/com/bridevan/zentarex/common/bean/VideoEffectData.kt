/*
 * Describes a video effect and its required text and image inputs, with a local selection flag.
 */
package com.bridevan.zentarex.common.bean

data class VideoEffectData(
    var code: String = "",
    var title: String = "",
    var videoUrl: String = "",
    var coverImageUrl: String = "",
    var needInputText: Boolean = false,
    var needImageNums: Int = 0,
    var placeholder: String = "",
    // local
    var isSelect: Boolean = false
)

package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/** Text found in a photo, block by block, with each block's translation and position. */
data class ImageTranslateResultData(
    @SerializedName("text_blocks")
    var textBlockList: List<TextBlock> = emptyList()
)

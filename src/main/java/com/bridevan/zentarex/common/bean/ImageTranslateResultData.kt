package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/** Text found in a photo, block by block, with each block's translation and position. */
data class ImageTranslateResultData(
    @SerializedName("text_blocks")
    var textBlockList: List<TextBlock> = emptyList()
) {
    /** The translated picture as stored on the server, when the service returns one. */
    @SerializedName("image_url")
    var imageUrl: String? = null

    /** The attachment the translated picture was saved as, when there is one. */
    @SerializedName("attachment_id")
    var attachmentId: String? = null
}

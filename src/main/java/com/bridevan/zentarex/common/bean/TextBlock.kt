/*
 * Pairs a text with its translation, and Gson also fills direction and boundingBox.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextBlock(
    @SerializedName("text") var text: String = "",
    @SerializedName("translated_text") var translatedText: String = ""
) : Parcelable {
    /**
     * Body fields are not parceled, so after unparceling they reset to null, an empty string and a
     * fresh BoundingBox.
     */
    @IgnoredOnParcel
    var directionInfo: TextDirectionInfo? = null
    @IgnoredOnParcel
    @SerializedName("direction") var direction: String = ""
    @IgnoredOnParcel
    @SerializedName("boundingBox") var boundingBox: BoundingBox = BoundingBox()
}

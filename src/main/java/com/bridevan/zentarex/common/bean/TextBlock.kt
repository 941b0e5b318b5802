package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName as JsonKey

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextBlock(
    @JsonKey("text") var text: String = "",
    @JsonKey("translated_text") var translatedText: String = ""
) : Parcelable {
    @IgnoredOnParcel
    var directionInfo: TextDirectionInfo? = null
    @IgnoredOnParcel
    @JsonKey("direction") var direction: String = ""
    @IgnoredOnParcel
    @JsonKey("boundingBox") var boundingBox: BoundingBox = BoundingBox()
}

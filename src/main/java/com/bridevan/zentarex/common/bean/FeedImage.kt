package com.bridevan.zentarex.common.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One picture of a feed post. */
@Parcelize
data class FeedImage(
    @SerializedName("imageUrl")
    var imageUrl: String = ""
) : Parcelable

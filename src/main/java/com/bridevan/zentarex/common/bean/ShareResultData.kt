/*
 * Holds a share result that Gson maps from the JSON keys id, title and frontendUrl.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class ShareResultData(
    @SerializedName("id") var id: String = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("frontendUrl") var frontendUrl: String = ""
)

/*
 * Holds the uploaded icon's file_url from JSON; the value may be null.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class UpLoadUserIconResultData(
    @SerializedName("file_url")
    var fileUrl: String? = "",
)

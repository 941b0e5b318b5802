package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName as c_2

/**
 * The url defaults to an empty string when not supplied.
 */
data class SaveAttachmentParams(
    @field:c_2("url")
    var url: String = "",
)

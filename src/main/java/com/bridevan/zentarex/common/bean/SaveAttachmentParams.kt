/*
 * Wraps a single attachment URL under the JSON key url.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class SaveAttachmentParams(
    @field:SerializedName("url")
    var url: String = "",
)

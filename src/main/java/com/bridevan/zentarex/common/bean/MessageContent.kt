/*
 * Holds one message content part with a type, text and a list of annotation strings; isComplete
 * has no SerializedName and defaults to true.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class MessageContent(
    @SerializedName("type")
    var type: String="",
    @SerializedName("text")
    var text: String="",
    @SerializedName("annotations")
    var annotations: List<String> = ArrayList(),
    var isComplete: Boolean=true,

)

/*
 * Holds a message plus a button's label and action string, all mapped from JSON keys.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class UsageLimitCardData(
    @SerializedName("message")
    var message: String = "",
    @SerializedName("button_label")
    var buttonLabel: String = "",
    @SerializedName("button_action")
    var buttonAction: String = "",
)

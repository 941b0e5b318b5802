package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Button configuration for user confirmation.
 *
 * @property key Button identifier
 * @property label Button display text
 * @property style Button style
 * @property sendMsgText Optional message text to send
 */
data class ToolConfirmationButton(
    @SerializedName("key") var key: String = "",
    @SerializedName("label") var label: String = "",
    @SerializedName("style") var style: String = "",
    @SerializedName("send_msg_text") var sendMsgText: String? = null
)

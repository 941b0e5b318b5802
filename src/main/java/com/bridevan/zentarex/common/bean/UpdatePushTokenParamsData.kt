/*
 * Carries the push token, serialized under the fcm_token JSON key.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class UpdatePushTokenParamsData(
    @SerializedName("fcm_token")
    var fcmToken: String = "",
)

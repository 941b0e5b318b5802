/*
 * Wraps a Google idToken, serialized by Gson under the key idToken.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class GoogleLoginParams(
    @SerializedName("idToken")
    var idToken:String=""
)

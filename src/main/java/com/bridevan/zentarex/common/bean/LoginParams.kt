/*
 * Holds the email and password that Gson serializes under the keys email and password.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class LoginParams(
    @SerializedName("email")
    var email: String = "",
    @SerializedName("password")
    var password: String = ""
)

/*
 * Holds a login reply: an AuthToken, the email, and the integer read from user_id.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class LoginResultData(
    @SerializedName("auth_token")
    val authToken: AuthToken,
    @SerializedName("email")
    val email: String,
    @SerializedName("user_id")
    val userId: Int
)

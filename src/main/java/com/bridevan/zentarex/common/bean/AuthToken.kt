package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/** The token pair of LoginResultData.authToken: the access token for requests, the refresh token to renew it. */
data class AuthToken(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("refresh_token")
    val refreshToken: String
)

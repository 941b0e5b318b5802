/*
 * Gson request body sending the provider, the code to exchange and the scope list under matching
 * JSON keys.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class OAuthExchangeCodeParams(
    @SerializedName("provider")
    val provider: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("scopes")
    val scopes: List<String>
)

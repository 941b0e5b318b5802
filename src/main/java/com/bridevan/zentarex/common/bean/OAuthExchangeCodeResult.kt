/*
 * Gson result mapping the JSON account_id to accountId, alongside the provider string.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class OAuthExchangeCodeResult(
    @SerializedName("account_id")
    val accountId: Int,
    @SerializedName("provider")
    val provider: String
)

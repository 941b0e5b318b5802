/*
 * Gson-serialized parameters naming an account id, a provider and target strings to disconnect.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class DisconnectAccountParams(
    @SerializedName("accountId")
    val accountId: Int,
    @SerializedName("provider")
    val provider: String,
    @SerializedName("targets")
    val targets: List<String>
)

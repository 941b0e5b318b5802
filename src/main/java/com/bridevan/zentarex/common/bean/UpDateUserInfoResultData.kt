/*
 * Updated user details: numeric id plus name and icon, which default to empty yet accept null.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class UpDateUserInfoResultData(
    @SerializedName("userId")
    var userId: Int = 0,
    @SerializedName("userName")
    var userName: String? = "",
    @SerializedName("userIcon")
    var userIcon: String? = ""
)

/*
 * Request body for renaming the user or changing the icon; either may be null.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class UpDateUserInfoParamsData(
    @SerializedName("userName")
    var userName: String?,
    @SerializedName("userIcon")
    var userIcon: String?
)

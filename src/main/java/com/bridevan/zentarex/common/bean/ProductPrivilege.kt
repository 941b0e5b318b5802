package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field defaults to an empty string, so a no-argument instance is valid.
 */
data class ProductPrivilege(
    @field:c_2("image")
    var image: String = "",
    @field:c_2("title")
    var title: String = "",
    @field:c_2("description")
    var description: String = "",

    @field:c_2("normal_user_description")
    var normalUserDescription: String = ""
)

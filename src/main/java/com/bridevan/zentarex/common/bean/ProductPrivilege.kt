/*
 * Holds one privilege entry with an image, title, description and a separate normal-user
 * description, each read from a snake_case JSON key by Gson.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor and absent keys keep their
 * defaults.
 */
data class ProductPrivilege(
    @field:SerializedName("image")
    var image: String = "",
    @field:SerializedName("title")
    var title: String = "",
    @field:SerializedName("description")
    var description: String = "",

    @field:SerializedName("normal_user_description")
    var normalUserDescription: String = ""
)

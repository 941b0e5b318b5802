/*
 * Gson-mapped record of one tool result: its title, link, rank, size, snippet and icon address.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so absent JSON keys stay empty or 0.
 */
data class ToolsArrayData(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("url")
    var url: String = "",
    @SerializedName("rank")
    var rank: Int = 0,
    @SerializedName("size")
    var size : String = "",
    @SerializedName("snippet")
    var snippet : String = "",
    @SerializedName("favicon")
    var favicon : String = ""
)

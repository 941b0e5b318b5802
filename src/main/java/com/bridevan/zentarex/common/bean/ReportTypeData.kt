/*
 * Pairs a report type's code and name with a selection flag.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/**
 * isSelect has no SerializedName, so Gson matches it by its field name.
 */
data class ReportTypeData(
    var isSelect: Boolean = false,
    @field:SerializedName("code")
    val code: String = "",
    @field:SerializedName("name")
    val name: String = ""
)

package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName as c_2

data class ReportTypeData(
    var isSelect: Boolean = false,
    @field:c_2("code")
    val code: String = "",
    @field:c_2("name")
    val name: String = ""
)

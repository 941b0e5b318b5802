package com.bridevan.zentarex.common.bean

import Y6.c_2

data class ReportTypeData(
    var isSelect: Boolean = false,
    @field:c_2("code")
    val code: String = "",
    @field:c_2("name")
    val name: String = ""
)

package com.bridevan.zentarex.common.bean

/** Argument class for todo operations. */
data class TodoArgument(
        var id: String = "",
        var status: String = "",
        var content: String = ""
)

package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class InputDataTodo(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("status")
    var status: String = "",
    @SerializedName("content")
    var content: String = "",
    var statusCode: Int = 0,
)

package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin adds a no-arg constructor and Gson leaves absent JSON
 * keys at these defaults.
 */
data class InputData(
    @SerializedName("todos")
    var todos: List<InputDataTodo> = ArrayList(),
    @SerializedName("operation")
    var operation: String = "",
)

/*
 * Holds an email id and its importance flag; position has no SerializedName and defaults to 0.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class MarkEmailResultData(
    @SerializedName("email_id")
    val emailId: Int = 0,
    @SerializedName("is_important")
    val isImportant: Boolean = false,
    var position: Int = 0
)

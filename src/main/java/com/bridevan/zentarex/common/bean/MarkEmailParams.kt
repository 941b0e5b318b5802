/*
 * Request body that carries one email's integer id under the key email_id.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class MarkEmailParams(
    @SerializedName("email_id")
    val emailId: Int
)

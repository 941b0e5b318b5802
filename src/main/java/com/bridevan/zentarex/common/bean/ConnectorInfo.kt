/*
 * Gson-mapped connector record; its capability string classifies it as a calendar or mail
 * connector.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/**
 * 连接器信息
 */
data class ConnectorInfo(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("provider")
    val provider: String? = null,
    @SerializedName("capability")
    val capability: String? = null,
    @SerializedName("email")
    val email: String? = null
) {
    /**
     * Exact, case-sensitive match; a null capability yields false.
     */
    fun isCalendar(): Boolean {
        return capability == "calendar"
    }

    fun isMail(): Boolean {
        return capability == "mail"
    }
}

/*
 * Gson-mapped holder for one agent entry; action alone may be null, the other fields default to
 * empty strings.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class AgentData (
    @SerializedName("description")
    var description: String = "",

    @SerializedName("display_name")
    var displayName: String = "",

    @SerializedName("icon")
    var icon: String = "",

    @SerializedName("key")
    var key: String = "",

    @SerializedName("action")
    var action: String? = null,
)

package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/** A one-time ticket that opens the points exchange page signed in. */
data class UserPointsExchangeTicketData(
    @SerializedName("ticket")
    val ticket: String = ""
)

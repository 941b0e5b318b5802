/*
 * Holds one trade's order id, outcome name and whole-number bet, price, sell and share values read
 * from JSON.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/**
 * marketId has no serialized name and stays mutable, so it can be set after parsing.
 */
data class TradeResult(
    var marketId: String = "",
    @SerializedName("betAmount") val betAmount: Int,
    @SerializedName("betPrice") val betPrice: Int,
    @SerializedName("orderId") val orderId: String,
    @SerializedName("outcomeName") val outcomeName: String,
    @SerializedName("sellAmount") val sellAmount: Int,
    @SerializedName("shares") val shares: Int,
)

/*
 * Holds one page of points ledger items, defaulting to page 1, page size 50 and an empty list.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class UserPointsDetailsPageData(
    @SerializedName("page")
    val page: Int = 1,
    @SerializedName("page_size")
    val pageSize: Int = 50,
    @SerializedName("items")
    val items: List<UserPointsLedgerItem> = emptyList()
)

/*
 * Holds one page of email list results: the rows, the total count, the page number and the list
 * type.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/**
 * When these keys are missing, the page defaults to 1 and the rows to an empty list.
 */
data class EmailListPageData(
    @SerializedName("items")
    val items: MutableList<EmailListItemData> = mutableListOf(),

    @SerializedName("total")
    val total: Int = 0,

    @SerializedName("page")
    val page: Int = 1,

    @SerializedName("list_type")
    val listType: String? = ""

)

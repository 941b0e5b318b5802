package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName as c_2

/**
 * Page defaults to 1, and each instance gets its own empty items list.
 */
data class EmailListPageData(
    @c_2("items")
    val items: MutableList<EmailListItemData> = mutableListOf(),

    @c_2("total")
    val total: Int = 0,

    @c_2("page")
    val page: Int = 1,

    @c_2("list_type")
    val listType: String? = ""

)

/*
 * Holds one page of a content feed, mapped by Gson; the JSON key list fills pageList.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class ContentFeedPageData(
    @SerializedName("page")
    val page: Int = 0,
    @SerializedName("recommId")
    val recommId: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("list")
    val pageList: MutableList<ContentFeedData> = mutableListOf()  //列表数据
)

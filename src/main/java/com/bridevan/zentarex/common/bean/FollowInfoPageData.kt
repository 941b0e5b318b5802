/*
 * Gson-mapped page of FollowInfoData entries with total, page and pageSize counts; the JSON key
 * list fills pageList.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class FollowInfoPageData(
    @SerializedName("total")
    val total:Int=0,
    @SerializedName("page")
    val page:Int=0,
    @SerializedName("pageSize")
    val pageSize:Int=0,
    @SerializedName("recommId")
    val recommId:String?="",
    @SerializedName("list")
    val pageList:MutableList<FollowInfoData> = mutableListOf(),
)

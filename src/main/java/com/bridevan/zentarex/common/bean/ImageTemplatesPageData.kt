package com.bridevan.zentarex.common.bean

import Y6.SerializedName

data class ImageTemplatesPageData(
    @SerializedName("list")
    val pageList: MutableList<ImageTemplates> = mutableListOf(),
)

/*
 * Wraps one page of templates, filling pageList from the JSON key list.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class ImageTemplatesPageData(
    @SerializedName("list")
    val pageList: MutableList<ImageTemplates> = mutableListOf(),
)

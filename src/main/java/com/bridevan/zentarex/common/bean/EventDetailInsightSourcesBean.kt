/*
 * Describes one insight source as four strings. Each is a required constructor parameter, because
 * none of them has a default.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class EventDetailInsightSourcesBean(

    @SerializedName("headline")
    val headline: String,

    @SerializedName("image")
    val image: String,

    @SerializedName("sourceHref")
    val sourceHref: String,

    @SerializedName("author")
    val author: String
)

package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName as c_2

/**
 * With no defaults, all four non-null strings must be supplied at construction.
 */
data class EventDetailInsightSourcesBean(

    @c_2("headline")
    val headline: String,

    @c_2("image")
    val image: String,

    @c_2("sourceHref")
    val sourceHref: String,

    @c_2("author")
    val author: String
)

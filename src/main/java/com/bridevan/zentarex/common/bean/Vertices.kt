package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

/**
 * One corner of a BoundingBox, in pixels of the source image.
 */
data class Vertices(
    @SerializedName("x")
    val x: Float = 0f,
    @SerializedName("y")
    val y: Float = 0f,
)

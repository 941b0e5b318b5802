/*
 * Holds a bounding box as a list of vertices, which Gson reads from the JSON "vertices" array.
 */
package com.bridevan.zentarex.common.bean

import com.google.gson.annotations.SerializedName

data class BoundingBox(
    @SerializedName("vertices") var verticesList: List<Vertices> = arrayListOf(),
)

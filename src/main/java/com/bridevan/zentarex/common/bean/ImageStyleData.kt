/*
 * Describes one image style option with its icon and selection flag.
 */
package com.bridevan.zentarex.common.bean

data class ImageStyleData(
    var name: String = "",
    var iconUrl: String = "",
    var isSelect: Boolean = false
)

/*
 * Describes one image edit option by its name, icon URL and icon id.
 */
package com.bridevan.zentarex.common.bean

data class ImageEditingData(
    var name: String = "",
    var iconUrl: String = "",
    var iconId: Int = 0,
)

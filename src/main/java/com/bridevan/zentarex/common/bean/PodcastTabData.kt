/*
 * Holds one tab's selection flag, name and hint text, defaulting to unselected with empty strings.
 */
package com.bridevan.zentarex.common.bean

data class PodcastTabData (
    var isSelect: Boolean = false,
    var tabName:String = "",
    var tabHint:String = "",
)

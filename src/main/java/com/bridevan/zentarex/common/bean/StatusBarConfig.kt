/*
 * Bundles status bar, navigation bar and tab background colors with a light-mode flag.
 */
package com.bridevan.zentarex.common.bean

data class StatusBarConfig(
    val statusBarColor: Int,
    val isLightMode: Boolean,
    val navigationBarColor: Int,
    val tabLayoutBackgroundColor: Int
)

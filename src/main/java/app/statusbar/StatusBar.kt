package app.statusbar

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * Status bar helpers for activities: the bar's colour, and whether its icons are drawn dark for a
 * light background.
 */
@Suppress("DEPRECATION")
fun Activity.setStatusBarColor(color: Int) {
    window.statusBarColor = color
}

fun Activity.setLightStatusBar(isLight: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLight
}

package statusbar

import android.app.Activity
import androidx.core.view.WindowCompat

/** Status bar colour and icon style of an activity's window. */
object StatusBarUtil {

    /** Light mode gives dark status bar icons, for a light background; otherwise the icons are light. */
    @JvmStatic
    fun setLightMode(activity: Activity, light: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = light
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }
}

package util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Sends the user to this app's system settings page, where denied permissions can be granted. */
object PermissionHelper {
    @JvmStatic
    fun openAppSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
    }
}

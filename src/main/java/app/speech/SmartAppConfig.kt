package app.speech

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.permission.base.IPermission

/** A permission request's outcome as two actions: all granted, or refused. */
class SmartAppConfig(
    private val onGranted: () -> Unit,
    private val onDenied: () -> Unit
) : OnPermissionCallback {
    override fun onGranted(permissions: List<IPermission>, allGranted: Boolean) {
        if (allGranted) onGranted()
    }

    override fun onDenied(permissions: List<IPermission>, doNotAskAgain: Boolean) {
        onDenied()
    }
}

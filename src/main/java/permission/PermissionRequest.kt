package permission

import android.app.Activity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.base.IPermission

/**
 * One runtime permission request from activity (through XXPermissions): the given permissions are
 * asked for those not yet granted, and onGranted runs once all of them are granted.
 */
class PermissionRequest(activity: Activity) {
    private val request = XXPermissions.with(activity)

    fun permissions(list: List<IPermission>): PermissionRequest {
        request.permissions(list)
        return this
    }

    fun request(onGranted: () -> Unit) {
        request.request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<IPermission>, allGranted: Boolean) {
                if (allGranted) onGranted()
            }
        })
    }
}

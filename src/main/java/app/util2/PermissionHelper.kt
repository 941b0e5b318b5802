package app.util2

import android.content.Context
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.base.IPermission

/**
 * Tells whether every permission of a group is already granted.
 */
object PermissionHelper {
    @JvmStatic
    fun hasPermissions(context: Context, permissions: List<IPermission>): Boolean =
        XXPermissions.isGranted(context, permissions)
}

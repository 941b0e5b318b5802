// Replacement for XXPermissions (com.hjq.permissions), which is not served here: receives the
// outcome of a request.
package com.hjq.permissions;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface OnPermissionCallback {
    /** Called when at least one permission is granted; allGranted tells whether all are. */
    void onGranted(List<IPermission> permissions, boolean allGranted);

    /** Called with the permissions that were refused; doNotAskAgain when the system will not ask again. */
    default void onDenied(List<IPermission> permissions, boolean doNotAskAgain) {
    }
}

// Replacement for XXPermissions (com.hjq.permissions), which is not served here: one Android
// permission, named as in the manifest.
package com.hjq.permissions.permission.base;

import android.content.Context;

public interface IPermission {
    String getPermissionName();

    /** The first SDK level that has this permission; below it the permission counts as granted. */
    int getFromAndroidVersion();

    boolean isGranted(Context context);
}

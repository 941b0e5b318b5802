// Replacement for XXPermissions (com.hjq.permissions), which is not served here: com.android.permission.GET_INSTALLED_APPS.
package com.hjq.permissions.permission.dangerous;

public class GetInstalledAppsPermission extends StandardDangerousPermission {
    public GetInstalledAppsPermission() {
        super("com.android.permission.GET_INSTALLED_APPS", 23);
    }
}

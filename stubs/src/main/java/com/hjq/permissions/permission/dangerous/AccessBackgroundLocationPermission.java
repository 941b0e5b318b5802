// Replacement for XXPermissions (com.hjq.permissions), which is not served here: android.permission.ACCESS_BACKGROUND_LOCATION.
package com.hjq.permissions.permission.dangerous;

public class AccessBackgroundLocationPermission extends StandardDangerousPermission {
    public AccessBackgroundLocationPermission() {
        super("android.permission.ACCESS_BACKGROUND_LOCATION", 29);
    }
}

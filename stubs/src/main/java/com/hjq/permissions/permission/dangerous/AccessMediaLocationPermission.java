// Replacement for XXPermissions (com.hjq.permissions), which is not served here: android.permission.ACCESS_MEDIA_LOCATION.
package com.hjq.permissions.permission.dangerous;

public class AccessMediaLocationPermission extends StandardDangerousPermission {
    public AccessMediaLocationPermission() {
        super("android.permission.ACCESS_MEDIA_LOCATION", 29);
    }
}

// Replacement for XXPermissions (com.hjq.permissions), which is not served here: android.permission.NEARBY_WIFI_DEVICES.
package com.hjq.permissions.permission.dangerous;

public class NearbyWifiDevicesPermission extends StandardDangerousPermission {
    public NearbyWifiDevicesPermission() {
        super("android.permission.NEARBY_WIFI_DEVICES", 33);
    }
}

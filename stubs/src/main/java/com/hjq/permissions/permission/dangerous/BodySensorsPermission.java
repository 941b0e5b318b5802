// Replacement for XXPermissions (com.hjq.permissions), which is not served here: android.permission.BODY_SENSORS.
package com.hjq.permissions.permission.dangerous;

public class BodySensorsPermission extends StandardDangerousPermission {
    public BodySensorsPermission() {
        super("android.permission.BODY_SENSORS", 20);
    }
}

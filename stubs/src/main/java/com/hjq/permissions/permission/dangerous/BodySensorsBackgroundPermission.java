// Replacement for XXPermissions (com.hjq.permissions), which is not served here: android.permission.BODY_SENSORS_BACKGROUND.
package com.hjq.permissions.permission.dangerous;

public class BodySensorsBackgroundPermission extends StandardDangerousPermission {
    public BodySensorsBackgroundPermission() {
        super("android.permission.BODY_SENSORS_BACKGROUND", 33);
    }
}

// Replacement for XXPermissions (com.hjq.permissions), which is not served here: android.permission.BLUETOOTH_ADVERTISE.
package com.hjq.permissions.permission.dangerous;

public class BluetoothAdvertisePermission extends StandardDangerousPermission {
    public BluetoothAdvertisePermission() {
        super("android.permission.BLUETOOTH_ADVERTISE", 31);
    }
}

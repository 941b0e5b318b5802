// Replacement for XXPermissions (com.hjq.permissions), which is not served here: android.permission.BLUETOOTH_CONNECT.
package com.hjq.permissions.permission.dangerous;

public class BluetoothConnectPermission extends StandardDangerousPermission {
    public BluetoothConnectPermission() {
        super("android.permission.BLUETOOTH_CONNECT", 31);
    }
}

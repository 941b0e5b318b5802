// Replacement for XXPermissions (com.hjq.permissions), which is not served here: android.permission.BLUETOOTH_SCAN.
package com.hjq.permissions.permission.dangerous;

public class BluetoothScanPermission extends StandardDangerousPermission {
    public BluetoothScanPermission() {
        super("android.permission.BLUETOOTH_SCAN", 31);
    }
}

// Replacement for XXPermissions (com.hjq.permissions), which is not served here: a runtime
// ("dangerous") permission checked with the platform's own check.
package com.hjq.permissions.permission.dangerous;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.permission.base.IPermission;

public class StandardDangerousPermission implements IPermission {
    private final String name;
    private final int fromAndroidVersion;

    /** group is not used by this replacement. */
    public StandardDangerousPermission(String name, Object group, int fromAndroidVersion) {
        this.name = name;
        this.fromAndroidVersion = fromAndroidVersion;
    }

    public StandardDangerousPermission(String name, int fromAndroidVersion) {
        this(name, null, fromAndroidVersion);
    }

    @Override
    public String getPermissionName() {
        return name;
    }

    @Override
    public int getFromAndroidVersion() {
        return fromAndroidVersion;
    }

    @Override
    public boolean isGranted(Context context) {
        if (Build.VERSION.SDK_INT < fromAndroidVersion) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IPermission && name.equals(((IPermission) other).getPermissionName());
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}

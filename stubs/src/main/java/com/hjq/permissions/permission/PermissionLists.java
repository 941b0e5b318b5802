// Replacement for XXPermissions (com.hjq.permissions), which is not served here: the permissions
// this app asks for.
package com.hjq.permissions.permission;

import com.hjq.permissions.permission.base.IPermission;
import com.hjq.permissions.permission.dangerous.PostNotificationsPermission;
import com.hjq.permissions.permission.dangerous.StandardDangerousPermission;

public final class PermissionLists {
    private PermissionLists() {
    }

    public static IPermission getCameraPermission() {
        return new StandardDangerousPermission("android.permission.CAMERA", 23);
    }

    public static IPermission getRecordAudioPermission() {
        return new StandardDangerousPermission("android.permission.RECORD_AUDIO", 23);
    }

    public static IPermission getAccessFineLocationPermission() {
        return new StandardDangerousPermission("android.permission.ACCESS_FINE_LOCATION", 23);
    }

    public static IPermission getAccessCoarseLocationPermission() {
        return new StandardDangerousPermission("android.permission.ACCESS_COARSE_LOCATION", 23);
    }

    public static IPermission getReadMediaImagesPermission() {
        return new StandardDangerousPermission("android.permission.READ_MEDIA_IMAGES", 33);
    }

    public static IPermission getWriteExternalStoragePermission() {
        return new StandardDangerousPermission("android.permission.WRITE_EXTERNAL_STORAGE", 23);
    }

    public static IPermission getPostNotificationsPermission() {
        return new PostNotificationsPermission();
    }
}

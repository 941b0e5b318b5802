package permissions;

import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;

import java.util.Collections;
import java.util.List;

/**
 * Permission sets the app requests before an action; saving a download below Android 10 needs
 * write access to shared storage.
 */
public final class AppPermissionProvider {
    private AppPermissionProvider() {
    }

    public static List<IPermission> storagePermissions() {
        return Collections.singletonList(PermissionLists.getWriteExternalStoragePermission());
    }
}

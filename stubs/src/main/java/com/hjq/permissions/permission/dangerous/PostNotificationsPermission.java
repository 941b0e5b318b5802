// Replacement for XXPermissions (com.hjq.permissions), which is not served here: android.permission.POST_NOTIFICATIONS.
package com.hjq.permissions.permission.dangerous;

public class PostNotificationsPermission extends StandardDangerousPermission {
    public PostNotificationsPermission() {
        super("android.permission.POST_NOTIFICATIONS", 33);
    }
}

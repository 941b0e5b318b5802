package apps;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Looks up other apps on the device, for the share rows that only show when their app is there.
 */
public final class ClassFinder {
    private ClassFinder() {
    }

    /** Whether packageName is installed; a package the system does not know counts as absent. */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

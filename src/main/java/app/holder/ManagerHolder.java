/*
 * Keeps one PackageQuery for the whole process, created on the first request.
 */
package app.holder;

import markdown.spans.PackageQuery;

import android.content.Context;

// Application Holder
public final class ManagerHolder {

    public static final ManagerHolder INSTANCE = new ManagerHolder();

    public PackageQuery helper = null;

    /**
     * Locking INSTANCE makes creation happen once across threads. The application context is
     * preferred so the helper does not hold an Activity; the given context is used if that is
     * null.
     */
    public static PackageQuery getHelper(Context context) {
        synchronized (INSTANCE) {
            if (INSTANCE.helper == null) {
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }

                INSTANCE.helper = new PackageQuery(context);
            }

            return INSTANCE.helper;
        }
    }
}

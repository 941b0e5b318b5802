/*
 * Contract for looking up a module's version number, with or without a flag.
 */
package app.remote;

import android.content.Context;

public interface ModuleVersionSelector {
    int queryVersion(Context context, String moduleId, boolean flag);

    int getVersion(Context context, String moduleId);
}

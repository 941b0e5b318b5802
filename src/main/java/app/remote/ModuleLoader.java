/*
 * Contract for turning a module id into a ModuleResult with the help of a version selector.
 */
package app.remote;

import android.content.Context;

import app.module.ModuleResult;

public interface ModuleLoader {
    ModuleResult select(Context context, String moduleId, ModuleVersionSelector versionSelector);
}

/*
 * Creates startup components named in metadata, each exactly once and after the components it
 * depends on. getInstance returns one lazily created instance. discoverInitializers turns matching
 * metadata keys into AddUploadHolder classes and initializes each of them. initialize creates a
 * component's dependencies recursively, caches every result in components, and uses the
 * initializing set to detect cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import errors.UnreachableBranchException;
import app.remote.GlobalState;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    /**
     * Volatile so the double-checked creation in getInstance never returns a partly built object.
     */
    public static volatile AppInitializer instance;
    public static final Object lock = new Object();
    public final Context appContext;
    public final HashSet discovered;
    public final HashMap components;

    public AppInitializer(Context context) {
        // Keeps the application context rather than the one passed in, so a short-lived context is
        // not retained by the singleton.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.discovered = new HashSet();
        this.components = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        AppInitializer appInitializer = instance;
        return appInitializer;
    }

    public final void discoverInitializers(Bundle metadata) {
        // Metadata entries whose value equals this string name the classes to initialize.
        String metadataValue = this.appContext.getString(2131886124);
        // A null bundle discovers nothing and initializes nothing.
        if (metadata != null) {
            try {
                // One set for the whole pass; each component is removed from it once created, so
                // it is empty again between roots.
                HashSet set = new HashSet();
                for (String str : metadata.keySet()) {
                    if (metadataValue.equals(metadata.getString(str, null))) {
                        // Each matching key must be a fully qualified class name; an unknown name
                        // becomes UnreachableBranchException.
                        Class<?> cls = Class.forName(str);
                        // Classes that do not implement AddUploadHolder are skipped without error.
                        if (AddUploadHolder.class.isAssignableFrom(cls)) {
                            this.discovered.add(cls);
                        }
                    }
                }
                // Also covers classes found by earlier calls; those already in components are
                // returned from the cache and not created again.
                Iterator it = this.discovered.iterator();
                while (it.hasNext()) {
                    initialize((Class) it.next(), set);
                }
            } catch (ClassNotFoundException e) {
                throw new UnreachableBranchException(e);
            }
        }
    }

    /**
     * Synchronized, and the recursive calls re-enter the same monitor on this thread.
     */
    public final synchronized Object initialize(Class component, HashSet initializing) {
        boolean tracingEnabled = GlobalState.isTraceEnabled();
        Object resolveDependency;
        // The trace section is ended on every path, whether or not tracing was enabled.
        try {
            if (tracingEnabled) {
                Trace.beginSection(GlobalState.traceSectionName(component.getSimpleName()));
            }
            // Example: A depends on B and B depends on A. A is marked, B is marked, and the nested
            // call for A finds it here and throws. The outer catch wraps that in
            // UnreachableBranchException.
            if (initializing.contains(component)) {
                throw new IllegalStateException("Cannot initialize " + component.getName() + ". Cycle detected.");
            }
            HashMap hashMap = this.components;
            if (!hashMap.containsKey(component)) {
                initializing.add(component);
                try {
                    // Needs a no-argument constructor; reflection failures land in the catch
                    // below.
                    Object created = component.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    AddUploadHolder addUploadHolder = (AddUploadHolder) created;
                    List list = addUploadHolder.dependencies();
                    if (!list.isEmpty()) {
                        for (Class dependency : (List<Class>) list) {
                            if (!hashMap.containsKey(dependency)) {
                                // Dependencies are created first, so create can rely on them being
                                // in components.
                                initialize(dependency, initializing);
                            }
                        }
                    }
                    resolveDependency = addUploadHolder.create(this.appContext);
                    // Unmarked only after success, so a component shared by two branches is not
                    // taken for a cycle.
                    initializing.remove(component);
                    hashMap.put(component, resolveDependency);
                } catch (Throwable cause) {
                    // Every failure is wrapped, including nested cycle errors, and the component
                    // is left out of components.
                    throw new UnreachableBranchException(cause);
                }
            } else {
                resolveDependency = hashMap.get(component);
            }
        } catch (Throwable failure) {
            Trace.endSection();
            throw failure;
        }
        Trace.endSection();
        return resolveDependency;
    }
}

/*
 * Resolves a ViewModelStoreOwner through the given Lazy and, by kind, returns either that owner's
 * ViewModelStore or its default CreationExtras. Even kinds from 0 to 28 take the store branch. Odd
 * kinds and any kind outside that range take the extras branch, which falls back to
 * CreationExtras.Empty when the owner does not also implement HasDefaultViewModelProviderFactory.
 * Each call goes through Lazy.getValue, so the owner is produced on first use. A separate static
 * helper reads and caches the server tool list from preferences.
 */
package app.detail.listeners;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Arity 0, so invoke takes no arguments. The result is typed Object, and callers must cast it to
 * ViewModelStore or CreationExtras according to the kind they chose.
 */
public final class ViewModelStateSupplier extends Lambda implements Function0 {
    /**
     * Final, so one instance returns the same sort of value on every call.
     */
    public final int kind;
    /**
     * Its value must be a ViewModelStoreOwner, or the cast in invoke throws ClassCastException.
     */
    public final Lazy lazyOwner;

    /**
     * The Lazy comes first and the kind second. Nothing is checked here, so a null Lazy fails only
     * when invoke runs.
     */
    public ViewModelStateSupplier(Lazy lazy, int i) {
        super(0);
        this.kind = i;
        this.lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        // Worked example: kind 12 returns the store and kind 13 the extras. Kinds 29, 40 or -3
        // match no label and reach default, which returns extras.
        switch (this.kind) {
            case 0:
                // No null check here: a null owner ends in NullPointerException on the store
                // branch, unlike the extras branch.
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 1: {
                // A null owner is tolerated here, because instanceof is false for null, so the
                // result is CreationExtras.Empty.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Same store path as kind 0. The kind decides only store versus extras, and the two
            // branches differ in nothing else.
            case 2:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 4:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 5: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 6:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 7: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 8:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 9: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 10:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 11: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 12:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 13: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 14:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 15: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 16:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 17: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 18:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 19: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 20:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 21: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 22:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 23: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 24:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 25: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 26:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            case 27: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Kind 28 is the highest kind with a store branch; kind 29 has no label of its own.
            case 28:
                return ((ViewModelStoreOwner) this.lazyOwner.getValue()).getViewModelStore();
            // Also catches kinds above 29 and negative kinds, so an out-of-range kind returns
            // extras rather than failing.
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
        }
    }

    /**
     * The cached server tool list, read once from the "server_tools" preference when nothing is
     * cached yet; null when neither holds a list.
     */
    public static java.util.List getCachedServerTools(android.content.Context context) {
        // Only a null cache triggers the read. Once a list is stored, this method never reads the
        // preference again, even if the preference changes.
        if (cache.ToolsCache.serverTools == null) {
            // A missing key reads as the empty string through the default, the same as a stored
            // empty value.
            String string = app.core.PreferencesStore.getInstance(context).preferences.getString("server_tools", "");
            // An empty string leaves the cache null, so every later call repeats the preference
            // read until a non-empty value is saved. A null result from the parse also leaves it
            // null.
            cache.ToolsCache.serverTools = !string.isEmpty() ? app.speech.JsonUtils.fromJsonList(com.bridevan.zentarex.common.bean.ServerToolsData.class, string) : null;
        }
        // The static field is returned directly with no copy made here, so every caller shares one
        // list object.
        return cache.ToolsCache.serverTools;
    }
}

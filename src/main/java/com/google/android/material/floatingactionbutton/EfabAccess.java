package com.google.android.material.floatingactionbutton;

/**
 * Reaches ExtendedFloatingActionButton's package-private collapsed-size members for app code
 * (app.dispatch3.Dispatcher's collapsed Size).
 */
public final class EfabAccess {
    private EfabAccess() {
    }

    /** Public view of the package-private ExtendedFloatingActionButton.Size, for implementers outside this package. */
    public interface Size extends ExtendedFloatingActionButton.Size {
    }

    public static int getCollapsedSize(ExtendedFloatingActionButton button) {
        return button.getCollapsedSize();
    }

    public static int getCollapsedPadding(ExtendedFloatingActionButton button) {
        return button.getCollapsedPadding();
    }
}

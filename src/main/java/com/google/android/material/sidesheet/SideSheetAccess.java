/*
 * Declared in SideSheetBehavior's own package so its static methods can call the behavior's
 * package-private getters. Each method forwards one call and returns the value unchanged, holding
 * no state.
 */
package com.google.android.material.sidesheet;

/**
 * Reaches SideSheetBehavior's package-private sizes for app code (zentarex.util.SideSheetHelper's
 * left/right sheet offsets).
 */
public final class SideSheetAccess {
    /**
     * No instances; only the static forwarders are used.
     */
    private SideSheetAccess() {
    }

    public static int getChildWidth(SideSheetBehavior<?> behavior) {
        return behavior.getChildWidth();
    }

    public static int getParentWidth(SideSheetBehavior<?> behavior) {
        return behavior.getParentWidth();
    }

    public static int getParentInnerEdge(SideSheetBehavior<?> behavior) {
        return behavior.getParentInnerEdge();
    }

    public static int getInnerMargin(SideSheetBehavior<?> behavior) {
        return behavior.getInnerMargin();
    }
}

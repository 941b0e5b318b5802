/*
 * Reads the y position of the child into originalY while it lays out, for other code in the module
 * to read; it never moves the view itself.
 */
package com.bridevan.zentarex.ui.home

import config.BuildFlags
import app.util.Logger2
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

internal class KeyboardAwareBehavior(context: Context, attrs: AttributeSet?) : CoordinatorLayout.Behavior<View>(context, attrs) {
    internal var originalY = 0f

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: View,
        layoutDirection: Int,
    ): Boolean {
        // Zero also means not yet recorded, so the reading repeats on each layout until y is
        // nonzero. Returning false leaves the normal layout of the child to the CoordinatorLayout.
        if (originalY == 0f) {
            originalY = child.y
            if (BuildFlags.loggingEnabled) Logger2.tag("KeyboardAwareBehavior").log("Original Y position: $originalY")
        }
        return false
    }
}

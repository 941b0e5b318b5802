/*
 * Runs once before the next draw: it unregisters itself and, only if the behavior's X still equals
 * the captured state, calls the behavior's x with the fab, the view and the fab's flag.
 */
package app.ui.fab;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import V5.a_2;

public final class PreDrawExpander implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View view;
    public final int expandedState;
    public final a_2 fab;

    public PreDrawExpander(ExpandableBehavior behavior, View view, int expandedState, a_2 fab) {
        this.behavior = behavior;
        this.view = view;
        this.expandedState = expandedState;
        this.fab = fab;
    }

    @Override
    public final boolean onPreDraw() {
        // Removing itself first means later frames never call this again.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        // Only apply the change if the behavior is still in the state captured at layout time.
        if (this.behavior.X == this.expandedState) {
            this.behavior.x((View) this.fab, this.view, ((FloatingActionButton) this.fab).v0.a, false);
        }
        // Returning false cancels this draw pass; Android schedules a fresh one.
        return false;
    }
}

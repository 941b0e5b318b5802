/*
 * ViewHolder whose item view is the parent passed in. It carries a from view, a to view, a list of
 * shared views and enter and exit TransitionCallbacks, all fixed at construction. The
 * enterAnimator and exitAnimator fields start null and are assigned by other code.
 */
package app.transition;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.calendar.events.ScheduleWeekViewHolder;

import java.util.ArrayList;

import app.callbacks.TransitionCallback;

public final class SharedElementHolder extends ViewHolder {
    public ScheduleWeekViewHolder enterAnimator;
    public ScheduleWeekViewHolder exitAnimator;
    public final View fromView;
    public final TransitionCallback enterTransition;
    public final TransitionCallback exitTransition;
    public final ArrayList sharedViews;
    public final View toView;

    public SharedElementHolder(ViewGroup parent, View fromView, View toView, ArrayList sharedViews, TransitionCallback enterTransition, TransitionCallback exitTransition) {
        super(parent);
        this.fromView = fromView;
        this.toView = toView;
        this.sharedViews = sharedViews;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
    }
}

/*
 * Wraps a calendar view container whose root must be a LinearLayout, exposed as container; any
 * other view type throws ClassCastException in the constructor.
 */
package app.calendar.events;

import com.kizitonwose.calendar.view.ViewContainer;

import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleWeekViewHolder extends ViewContainer {
    public final LinearLayout container;

    public ScheduleWeekViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.container = (LinearLayout) view;
    }
}

/*
 * Gives typed access to the nine required views of the activity_schedule_calendar layout,
 * including a kizitonwose CalendarView and an AskInputView, through one holder. inflate builds the
 * tree and passes its root to bind, and bind can also be used on an existing tree. bind looks the
 * ids up in a fixed order and constructs the holder only after every lookup succeeds. Otherwise it
 * throws a NullPointerException that names the first missing id. All fields are final and set once
 * in the private constructor.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendar.view.CalendarView;
import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;
import com.bridevan.zentarex.ui.chat.AskInputView;

public final class ActivityScheduleCalendarBinding implements ViewBinding {
    public final ActionBarView actionBarView;
    public final ConstraintLayout askInputClScheduleCalendarAct;
    public final AskInputView askInputScheduleCalendarAct;
    /**
     * Typed as plain View, so bind accepts any view class under this id and checks only that it is
     * present.
     */
    public final View askInputViewScheduleCalendarAct;
    /**
     * Calendar widget from the com.kizitonwose.calendar library, not android.widget.CalendarView.
     */
    public final CalendarView calendarViewSchedule;
    public final RecyclerView eventsRvSchedule;
    public final AppCompatTextView monthTitleTvSchedule;
    public final AppCompatImageView settingsIvSchedule;
    public final AppCompatTextView topDateBadgeTvSchedule;
    /**
     * Returned by getRoot; it is the object passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public static ActivityScheduleCalendarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * The parent is passed for layout params, but the inflater is never allowed to attach;
     * attaching is done here, so bind always receives the layout's own root rather than the
     * parent.
     */
    public static ActivityScheduleCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_schedule_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ActivityScheduleCalendarBinding(ConstraintLayout rootView, ActionBarView actionBarView, ConstraintLayout askInputClScheduleCalendarAct, AskInputView askInputScheduleCalendarAct, View askInputViewScheduleCalendarAct, CalendarView calendarViewSchedule, RecyclerView eventsRvSchedule, AppCompatTextView monthTitleTvSchedule, AppCompatImageView settingsIvSchedule, AppCompatTextView topDateBadgeTvSchedule) {
        this.rootView = rootView;
        this.actionBarView = actionBarView;
        this.askInputClScheduleCalendarAct = askInputClScheduleCalendarAct;
        this.askInputScheduleCalendarAct = askInputScheduleCalendarAct;
        this.askInputViewScheduleCalendarAct = askInputViewScheduleCalendarAct;
        this.calendarViewSchedule = calendarViewSchedule;
        this.eventsRvSchedule = eventsRvSchedule;
        this.monthTitleTvSchedule = monthTitleTvSchedule;
        this.settingsIvSchedule = settingsIvSchedule;
        this.topDateBadgeTvSchedule = topDateBadgeTvSchedule;
    }

    public static ActivityScheduleCalendarBinding bind(View rootView) {
        // id is updated before each lookup; if calendarViewSchedule were absent, id would hold
        // R.id.calendarViewSchedule and the thrown message would end with that resource's name.
        int id = R.id.actionBarView;
        ActionBarView actionBarView = (ActionBarView) ViewBindings.findChildViewById(rootView, R.id.actionBarView);
        if (actionBarView != null) {
            id = R.id.askInputClScheduleCalendarAct;
            ConstraintLayout askInputClScheduleCalendarAct = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.askInputClScheduleCalendarAct);
            if (askInputClScheduleCalendarAct != null) {
                id = R.id.askInputScheduleCalendarAct;
                AskInputView askInputScheduleCalendarAct = (AskInputView) ViewBindings.findChildViewById(rootView, R.id.askInputScheduleCalendarAct);
                if (askInputScheduleCalendarAct != null) {
                    id = R.id.askInputViewScheduleCalendarAct;
                    // No cast here, unlike the other lookups, because the field's type is View.
                    View askInputViewScheduleCalendarAct = ViewBindings.findChildViewById(rootView, R.id.askInputViewScheduleCalendarAct);
                    if (askInputViewScheduleCalendarAct != null) {
                        id = R.id.calendarViewSchedule;
                        // A view with this id but of a different class throws ClassCastException
                        // at this cast, not the missing-view NullPointerException.
                        CalendarView calendarViewSchedule = (CalendarView) ViewBindings.findChildViewById(rootView, R.id.calendarViewSchedule);
                        if (calendarViewSchedule != null) {
                            id = R.id.eventsRvSchedule;
                            RecyclerView eventsRvSchedule = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.eventsRvSchedule);
                            if (eventsRvSchedule != null) {
                                id = R.id.monthTitleTvSchedule;
                                AppCompatTextView monthTitleTvSchedule = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.monthTitleTvSchedule);
                                if (monthTitleTvSchedule != null) {
                                    id = R.id.settingsIvSchedule;
                                    AppCompatImageView settingsIvSchedule = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.settingsIvSchedule);
                                    if (settingsIvSchedule != null) {
                                        id = R.id.topDateBadgeTvSchedule;
                                        AppCompatTextView topDateBadgeTvSchedule = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.topDateBadgeTvSchedule);
                                        if (topDateBadgeTvSchedule != null) {
                                            // Reached only when all nine lookups returned
                                            // non-null; the root is cast to ConstraintLayout here.
                                            return new ActivityScheduleCalendarBinding((ConstraintLayout) rootView, actionBarView, askInputClScheduleCalendarAct, askInputScheduleCalendarAct, askInputViewScheduleCalendarAct, calendarViewSchedule, eventsRvSchedule, monthTitleTvSchedule, settingsIvSchedule, topDateBadgeTvSchedule);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a null lookup; getResourceName expands the remembered id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

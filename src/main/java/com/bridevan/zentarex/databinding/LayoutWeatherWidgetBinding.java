/*
 * Holds typed references for a weather widget with a ConstraintLayout root: several
 * AppCompatTextView labels, two image views, a plain View divider, a constraint Group, and a
 * FrameLayout container with its own text view. Either inflate overload builds the tree and hands
 * it to bind. bind takes the root itself as the card view, then looks up the eleven remaining
 * children in a fixed order, throwing NullPointerException with the first missing id's resource
 * name. The root is therefore held twice, as rootView and cardViewWeatherWidget.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.bridevan.zentarex.R;

public final class LayoutWeatherWidgetBinding implements ViewBinding {
    /**
     * Same object as cardViewWeatherWidget; returned by getRoot for the ViewBinding interface.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a child: bind assigns the root to it before any lookup.
     */
    @NonNull
    public final ConstraintLayout cardViewWeatherWidget;

    @NonNull
    public final AppCompatTextView conditionTvWeatherWidget;

    @NonNull
    public final AppCompatTextView currentTemperatureTvWeatherWidget;

    /**
     * Typed as plain View, so bind applies no cast and accepts any view class at this id.
     */
    @NonNull
    public final View dividerWeatherWidget;

    /**
     * A constraint Group found by id like the others; this class only stores it and sets none of
     * its referenced ids.
     */
    @NonNull
    public final Group groupWeatherWidget;

    @NonNull
    public final AppCompatTextView highLowWindTvWeatherWidget;

    @NonNull
    public final AppCompatImageView iconImgWeatherWidget;

    /**
     * A second icon field alongside iconImgWeatherWidget; both are required, so the layout must
     * define both ids.
     */
    @NonNull
    public final AppCompatImageView largeIconImgWeatherWidget;

    @NonNull
    public final AppCompatTextView locationDateTvWeatherWidget;

    @NonNull
    public final AppCompatTextView titleTvWeatherWidget;

    /**
     * This container and the text view below are bound separately; bind checks the container
     * first.
     */
    @NonNull
    public final FrameLayout viewMoreContainerWeatherWidget;

    @NonNull
    public final AppCompatTextView viewMoreTvWeatherWidget;

    /**
     * Thirteen parameters, several of them AppCompatTextView; the order here must match the
     * constructor call in bind, since a swapped pair would still compile.
     */
    private LayoutWeatherWidgetBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ConstraintLayout cardViewWeatherWidget,
                                       @NonNull AppCompatTextView conditionTvWeatherWidget,
                                       @NonNull AppCompatTextView currentTemperatureTvWeatherWidget,
                                       @NonNull View dividerWeatherWidget,
                                       @NonNull Group groupWeatherWidget,
                                       @NonNull AppCompatTextView highLowWindTvWeatherWidget,
                                       @NonNull AppCompatImageView iconImgWeatherWidget,
                                       @NonNull AppCompatImageView largeIconImgWeatherWidget,
                                       @NonNull AppCompatTextView locationDateTvWeatherWidget,
                                       @NonNull AppCompatTextView titleTvWeatherWidget,
                                       @NonNull FrameLayout viewMoreContainerWeatherWidget,
                                       @NonNull AppCompatTextView viewMoreTvWeatherWidget) {
        this.rootView = rootView;
        this.cardViewWeatherWidget = cardViewWeatherWidget;
        this.conditionTvWeatherWidget = conditionTvWeatherWidget;
        this.currentTemperatureTvWeatherWidget = currentTemperatureTvWeatherWidget;
        this.dividerWeatherWidget = dividerWeatherWidget;
        this.groupWeatherWidget = groupWeatherWidget;
        this.highLowWindTvWeatherWidget = highLowWindTvWeatherWidget;
        this.iconImgWeatherWidget = iconImgWeatherWidget;
        this.largeIconImgWeatherWidget = largeIconImgWeatherWidget;
        this.locationDateTvWeatherWidget = locationDateTvWeatherWidget;
        this.titleTvWeatherWidget = titleTvWeatherWidget;
        this.viewMoreContainerWeatherWidget = viewMoreContainerWeatherWidget;
        this.viewMoreTvWeatherWidget = viewMoreTvWeatherWidget;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Short form with a null parent and no attach, so the returned root carries no container
     * layout params.
     */
    @NonNull
    public static LayoutWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the call returns the ConstraintLayout root rather than parent, then
     * attaches manually; parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static LayoutWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_weather_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout; this first cast runs before any lookup, so a wrong root
     * type throws ClassCastException even when every child exists.
     */
    @NonNull
    public static LayoutWeatherWidgetBinding bind(@NonNull View rootView) {

        ConstraintLayout cardViewWeatherWidget = (ConstraintLayout) rootView;

        int id;
        // Leaving the block early reports the id of the first missing child view.
        missingId:
        {
            // Lookups follow alphabetical order of the ids; if, say, both the divider and title
            // are missing, the divider's id is the one reported.
            id = R.id.condition_tv_weather_widget;
            AppCompatTextView conditionTvWeatherWidget = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (conditionTvWeatherWidget == null) {
                break missingId;
            }

            id = R.id.current_temperature_tv_weather_widget;
            AppCompatTextView currentTemperatureTvWeatherWidget = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (currentTemperatureTvWeatherWidget == null) {
                break missingId;
            }

            id = R.id.divider_weather_widget;
            // No cast on this result, because the matching field is typed as View.
            View dividerWeatherWidget = ViewBindings.findChildViewById(rootView, id);
            if (dividerWeatherWidget == null) {
                break missingId;
            }

            id = R.id.group_weather_widget;
            Group groupWeatherWidget = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupWeatherWidget == null) {
                break missingId;
            }

            id = R.id.high_low_wind_tv_weather_widget;
            AppCompatTextView highLowWindTvWeatherWidget = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (highLowWindTvWeatherWidget == null) {
                break missingId;
            }

            id = R.id.icon_img_weather_widget;
            AppCompatImageView iconImgWeatherWidget = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImgWeatherWidget == null) {
                break missingId;
            }

            id = R.id.large_icon_img_weather_widget;
            AppCompatImageView largeIconImgWeatherWidget = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (largeIconImgWeatherWidget == null) {
                break missingId;
            }

            id = R.id.location_date_tv_weather_widget;
            AppCompatTextView locationDateTvWeatherWidget = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (locationDateTvWeatherWidget == null) {
                break missingId;
            }

            id = R.id.title_tv_weather_widget;
            AppCompatTextView titleTvWeatherWidget = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTvWeatherWidget == null) {
                break missingId;
            }

            id = R.id.view_more_container_weather_widget;
            FrameLayout viewMoreContainerWeatherWidget = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewMoreContainerWeatherWidget == null) {
                break missingId;
            }

            id = R.id.view_more_tv_weather_widget;
            AppCompatTextView viewMoreTvWeatherWidget = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (viewMoreTvWeatherWidget == null) {
                break missingId;
            }

            // The second cast of rootView yields the object already held in cardViewWeatherWidget,
            // so the two fields alias.
            return new LayoutWeatherWidgetBinding((ConstraintLayout) rootView, cardViewWeatherWidget,
                    conditionTvWeatherWidget, currentTemperatureTvWeatherWidget,
                    dividerWeatherWidget, groupWeatherWidget, highLowWindTvWeatherWidget,
                    iconImgWeatherWidget, largeIconImgWeatherWidget, locationDateTvWeatherWidget,
                    titleTvWeatherWidget, viewMoreContainerWeatherWidget, viewMoreTvWeatherWidget);
        }
        // Example message: "Missing required view with ID:
        // com.bridevan.zentarex:id/group_weather_widget".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a weather state row, an icon with a name and a value text, as a LinearLayout root with
 * three typed children. inflate creates the tree and defers to bind. bind checks the icon, then
 * the name, then the value, and throws NullPointerException carrying the resource name of the
 * first one missing. The resulting binding only stores these four references.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bridevan.zentarex.R;

public final class LayoutWeatherStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as AppCompatImageView, so a view of another class at this id fails the cast in bind.
     */
    @NonNull
    public final AppCompatImageView iconImgWeatherStateLayout;

    @NonNull
    public final AppCompatTextView nameTvWeatherStateLayout;

    @NonNull
    public final AppCompatTextView valueTvWeatherStateLayout;

    /**
     * Private; bind is the only caller and guarantees that all arguments are non-null.
     */
    private LayoutWeatherStateBinding(@NonNull LinearLayout rootView,
                                      @NonNull AppCompatImageView iconImgWeatherStateLayout,
                                      @NonNull AppCompatTextView nameTvWeatherStateLayout,
                                      @NonNull AppCompatTextView valueTvWeatherStateLayout) {
        this.rootView = rootView;
        this.iconImgWeatherStateLayout = iconImgWeatherStateLayout;
        this.nameTvWeatherStateLayout = nameTvWeatherStateLayout;
        this.valueTvWeatherStateLayout = valueTvWeatherStateLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attach, so no container layout
     * params apply.
     */
    @NonNull
    public static LayoutWeatherStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so it returns the new root, then attaches by hand if asked;
     * parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static LayoutWeatherStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_weather_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout; the cast happens only after all three lookups pass, so a
     * missing child is reported before a wrong root type.
     */
    @NonNull
    public static LayoutWeatherStateBinding bind(@NonNull View rootView) {

        int id;
        // Leaving the block early reports the id of the first missing child view.
        missingId:
        {
            id = R.id.icon_img_weather_state_layout;
            AppCompatImageView iconImgWeatherStateLayout = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImgWeatherStateLayout == null) {
                break missingId;
            }

            id = R.id.name_tv_weather_state_layout;
            AppCompatTextView nameTvWeatherStateLayout = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (nameTvWeatherStateLayout == null) {
                break missingId;
            }

            id = R.id.value_tv_weather_state_layout;
            AppCompatTextView valueTvWeatherStateLayout = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (valueTvWeatherStateLayout == null) {
                break missingId;
            }

            return new LayoutWeatherStateBinding((LinearLayout) rootView, iconImgWeatherStateLayout,
                    nameTvWeatherStateLayout, valueTvWeatherStateLayout);
        }
        // Example message: "Missing required view with ID:
        // com.bridevan.zentarex:id/name_tv_weather_state_layout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

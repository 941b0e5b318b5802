/*
 * Binds the item_home_end_marker layout, whose LinearLayout root contains the single text view
 * that bind looks up. Both the root field and the title-view field refer to the same LinearLayout
 * instance, so a change made through either affects the same view.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.bridevan.zentarex.R;

public final class ItemHomeEndMarkerBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The only child bind searches for; a layout without it cannot be bound.
     */
    public final AppCompatTextView homeRecommendTitleTextView;

    public final LinearLayout homeRecommendTitleView;

    private ItemHomeEndMarkerBinding(LinearLayout rootView, AppCompatTextView homeRecommendTitleTextView, LinearLayout homeRecommendTitleView) {
        this.rootView = rootView;
        this.homeRecommendTitleTextView = homeRecommendTitleTextView;
        this.homeRecommendTitleView = homeRecommendTitleView;
    }

    public static ItemHomeEndMarkerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemHomeEndMarkerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps bind's input the item root, not the parent; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_end_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeEndMarkerBinding bind(View rootView) {
        AppCompatTextView homeRecommendTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.homeRecommendTitleTextView);
        if (homeRecommendTitleTextView != null) {
            // The root layout doubles as the title view.
            return new ItemHomeEndMarkerBinding((LinearLayout) rootView, homeRecommendTitleTextView, (LinearLayout) rootView);
        }
        // With only one required child, the missing id is known without tracking, so it is passed
        // straight to getResourceName for the error message.
        String missingResourceName = rootView.getResources().getResourceName(R.id.homeRecommendTitleTextView);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

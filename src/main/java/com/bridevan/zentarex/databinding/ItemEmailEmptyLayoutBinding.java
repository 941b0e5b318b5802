/*
 * Binds item_email_empty_layout, a LinearLayout root with two required AppCompatTextView children.
 * The inflate overloads hand the root to bind, which checks both children in order and either
 * returns the binding or throws, naming the first absent id.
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
import androidx.appcompat.widget.AppCompatTextView;

import com.bridevan.zentarex.R;

public final class ItemEmailEmptyLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Both children share the AppCompatTextView type, so the descTv and tipsTv ids are the only
     * thing keeping them apart.
     */
    @NonNull
    public final AppCompatTextView descTvEmailEmptyLayout;

    @NonNull
    public final AppCompatTextView tipsTvEmailEmptyLayout;

    private ItemEmailEmptyLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatTextView descTvEmailEmptyLayout,
            @NonNull AppCompatTextView tipsTvEmailEmptyLayout) {
        this.rootView = rootView;
        this.descTvEmailEmptyLayout = descTvEmailEmptyLayout;
        this.tipsTvEmailEmptyLayout = tipsTvEmailEmptyLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmailEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is not attached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmailEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only, and attaching happens below by addView, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_email_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmailEmptyLayoutBinding bind(@NonNull View rootView) {
        int id;
        // If descTvEmailEmptyLayout is absent, the block breaks with id equal to
        // R.id.descTvEmailEmptyLayout, and tipsTvEmailEmptyLayout is never searched.
        missingId: {
            id = R.id.descTvEmailEmptyLayout;
            AppCompatTextView descTvEmailEmptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (descTvEmailEmptyLayout == null) {
                break missingId;
            }

            id = R.id.tipsTvEmailEmptyLayout;
            AppCompatTextView tipsTvEmailEmptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (tipsTvEmailEmptyLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout. Because the two text views share a type, swapping
            // these arguments would compile but cross the fields.
            return new ItemEmailEmptyLayoutBinding((LinearLayout) rootView,
                    descTvEmailEmptyLayout, tipsTvEmailEmptyLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

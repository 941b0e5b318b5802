/*
 * Binds the item_email_inbox_updates_header layout, whose root is a LinearLayout holding a
 * description text view and a title text view. Inflating goes through bind, which looks up the
 * description first and then the title. It returns the binding only if both exist and otherwise
 * throws a NullPointerException with the resource name of the first one missing.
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

public final class ItemEmailInboxUpdatesHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView descTvUpdatesHeader;

    public final AppCompatTextView titleTvUpdatesHeader;

    private ItemEmailInboxUpdatesHeaderBinding(LinearLayout rootView, AppCompatTextView descTvUpdatesHeader, AppCompatTextView titleTvUpdatesHeader) {
        this.rootView = rootView;
        this.descTvUpdatesHeader = descTvUpdatesHeader;
        this.titleTvUpdatesHeader = titleTvUpdatesHeader;
    }

    public static ItemEmailInboxUpdatesHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemEmailInboxUpdatesHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the inflater size the root from the parent's
        // layout params. addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_email_inbox_updates_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemEmailInboxUpdatesHeaderBinding bind(View rootView) {
        int descTvUpdatesHeaderId;
        AppCompatTextView descTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.descTv_updates_header);
        if (descTv != null) {
            // Switched to the title's id before its lookup, so if only the title is absent the
            // error names titleTv_updates_header.
            descTvUpdatesHeaderId = R.id.titleTv_updates_header;
            AppCompatTextView titleTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.titleTv_updates_header);
            if (titleTv != null) {
                // Casting to LinearLayout requires the bound tree's top view to be one.
                return new ItemEmailInboxUpdatesHeaderBinding((LinearLayout) rootView, descTv, titleTv);
            }
        } else {
            descTvUpdatesHeaderId = R.id.descTv_updates_header;
        }
        String missingResourceName = rootView.getResources().getResourceName(descTvUpdatesHeaderId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Holds typed references to the root ConstraintLayout and the two text views of the
 * item_email_inbox_important_header layout. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or call bind on a view tree they already have. bind
 * looks up both children by id and builds the object only when both exist. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;

public final class ItemEmailInboxImportantHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView countTvImportantHeader;

    public final AppCompatTextView titleTvImportantHeader;

    private ItemEmailInboxImportantHeaderBinding(ConstraintLayout rootView, AppCompatTextView countTvImportantHeader, AppCompatTextView titleTvImportantHeader) {
        this.rootView = rootView;
        this.countTvImportantHeader = countTvImportantHeader;
        this.titleTvImportantHeader = titleTvImportantHeader;
    }

    public static ItemEmailInboxImportantHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemEmailInboxImportantHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params from it, but attaching is
        // done separately below. When attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.item_email_inbox_important_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemEmailInboxImportantHeaderBinding bind(View rootView) {
        int countTvId;
        AppCompatTextView countTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.countTv_important_header);
        if (countTv != null) {
            // From here on, countTvId holds the id to report if the title lookup fails, so the
            // message always names the first view that was not found.
            countTvId = R.id.titleTv_important_header;
            AppCompatTextView titleTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.titleTv_important_header);
            if (titleTv != null) {
                return new ItemEmailInboxImportantHeaderBinding((ConstraintLayout) rootView, countTv, titleTv);
            }
        } else {
            countTvId = R.id.countTv_important_header;
        }
        String missingResourceName = rootView.getResources().getResourceName(countTvId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

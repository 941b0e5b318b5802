/*
 * Wraps the activity_pdf_agent layout, whose only bound view is its ConstraintLayout root, kept
 * both as the private root and as main. bind does no child lookups.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivityPdfAgentBinding implements ViewBinding {
    public final ConstraintLayout main;
    private final ConstraintLayout rootView;

    public static ActivityPdfAgentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityPdfAgentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(com.bridevan.zentarex.R.layout.activity_pdf_agent, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ActivityPdfAgentBinding(ConstraintLayout rootView, ConstraintLayout main) {
        this.rootView = rootView;
        this.main = main;
    }

    public static ActivityPdfAgentBinding bind(View view) {
        // Casting null would succeed in Java and yield a binding with a null root, so null is
        // rejected here with the message rootView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A non-null root of another type throws ClassCastException.
        ConstraintLayout main = (ConstraintLayout) view;
        return new ActivityPdfAgentBinding(main, main);
    }
}

/*
 * Wraps the root of the activity_report layout, which has no required children, so bind only
 * checks for null and casts. The root is stored twice, as the private rootView returned by getRoot
 * and as the public main, and both are the same ConstraintLayout.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;

public final class ActivityReportBinding implements ViewBinding {
    public final ConstraintLayout main;
    private final ConstraintLayout rootView;

    public static ActivityReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ActivityReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ActivityReportBinding(ConstraintLayout rootView, ConstraintLayout main) {
        this.rootView = rootView;
        this.main = main;
    }

    public static ActivityReportBinding bind(View rootView) {
        // No id lookup happens here; a null root throws NullPointerException with the message
        // rootView, and a root that is not a ConstraintLayout fails the cast.
        if (rootView != null) {
            ConstraintLayout main = (ConstraintLayout) rootView;
            return new ActivityReportBinding(main, main);
        }
        throw new NullPointerException("rootView");
    }
}

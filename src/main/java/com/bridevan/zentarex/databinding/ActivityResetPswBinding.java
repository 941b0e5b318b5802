/*
 * Gives typed access to the required views of the activity_reset_psw layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes its root to bind. bind finds six children by
 * id in a fixed order, casts the root, then finds the seventh, userName. If any lookup returns
 * null, bind stops and throws a NullPointerException that names the id that failed. The root
 * appears twice, as the private rootView_ behind getRoot and as the public rootView field.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;

public final class ActivityResetPswBinding implements ViewBinding {
    public final ActionBarView actionBarView;
    public final ScrollView contentView;
    public final ProgressBar progressBar;
    public final RelativeLayout progressView;
    public final LinearLayout relativeLayoutContent;
    public final AppCompatButton reset;
    /**
     * Same object as rootView_; it is public, so callers can reach the root as a field as well as
     * through getRoot.
     */
    public final RelativeLayout rootView;
    private final RelativeLayout rootView_;
    public final EditText userName;

    public static ActivityResetPswBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Inflates without attaching and adds the root itself only when attachToParent is true; a null
     * parent with true throws at addView.
     */
    public static ActivityResetPswBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_reset_psw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView_;
    }

    private ActivityResetPswBinding(RelativeLayout rootView_, ActionBarView actionBarView, ScrollView contentView, ProgressBar progressBar, RelativeLayout progressView, LinearLayout relativeLayoutContent, AppCompatButton reset, RelativeLayout rootView, EditText userName) {
        this.rootView_ = rootView_;
        this.actionBarView = actionBarView;
        this.contentView = contentView;
        this.progressBar = progressBar;
        this.progressView = progressView;
        this.relativeLayoutContent = relativeLayoutContent;
        this.reset = reset;
        this.rootView = rootView;
        this.userName = userName;
    }

    public static ActivityResetPswBinding bind(View rootView_) {
        // id is set before each lookup so the message at the end names the missing view; with no
        // reset button, for example, id stays R.id.reset.
        int id = R.id.actionBarView;
        ActionBarView actionBarView = (ActionBarView) ViewBindings.findChildViewById(rootView_, R.id.actionBarView);
        if (actionBarView != null) {
            id = R.id.contentView;
            ScrollView contentView = (ScrollView) ViewBindings.findChildViewById(rootView_, R.id.contentView);
            if (contentView != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView_, R.id.progressBar);
                if (progressBar != null) {
                    id = R.id.progressView;
                    RelativeLayout progressView = (RelativeLayout) ViewBindings.findChildViewById(rootView_, R.id.progressView);
                    if (progressView != null) {
                        id = R.id.relativeLayoutContent;
                        LinearLayout relativeLayoutContent = (LinearLayout) ViewBindings.findChildViewById(rootView_, R.id.relativeLayoutContent);
                        if (relativeLayoutContent != null) {
                            id = R.id.reset;
                            AppCompatButton reset = (AppCompatButton) ViewBindings.findChildViewById(rootView_, R.id.reset);
                            if (reset != null) {
                                // The root cast happens only after six children are found; a root
                                // that is not a RelativeLayout throws ClassCastException here
                                // rather than the missing-view error.
                                RelativeLayout rootView = (RelativeLayout) rootView_;
                                id = R.id.userName;
                                EditText userName = (EditText) ViewBindings.findChildViewById(rootView_, R.id.userName);
                                if (userName != null) {
                                    // The same root object fills both the rootView_ and rootView
                                    // constructor slots.
                                    return new ActivityResetPswBinding(rootView, actionBarView, contentView, progressBar, progressView, relativeLayoutContent, reset, rootView, userName);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the remembered id
        // into its full resource name for the message.
        String missingId = rootView_.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

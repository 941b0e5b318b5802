/*
 * Wraps one inflated layout so its required child views can be reached through typed final fields.
 * inflate builds the view tree and passes its root to bind. bind looks each child up by ID and
 * either throws a NullPointerException naming the first missing one or calls the private
 * constructor; getRoot later returns that same root.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.quademex.common.imageloader.YSImageView;

import com.bridevan.zentarex.common.ActionBarView;

public final class ActivityAboutBinding implements ViewBinding {
    public final ActionBarView actionBarView;
    public final RelativeLayout contentView;
    public final YSImageView imageViewIcon;
    /**
     * Same object as rootView, because bind passes its cast root for both constructor arguments.
     */
    private final RelativeLayout root;
    public final RelativeLayout rootView;
    public final TextView versionTextView;

    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching because an attaching inflate returns the parent, not the new
        // root that bind needs; parent is still passed so the root gets layout params for it.
        View root = inflater.inflate(2131558445, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; the one-argument overload
            // passes null with false and never reaches this line.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // X2.a_2
    public RelativeLayout getRoot() {
        return this.root;
    }

    private ActivityAboutBinding(RelativeLayout root, ActionBarView actionBarView, RelativeLayout contentView, YSImageView imageViewIcon, RelativeLayout rootView, TextView versionTextView) {
        this.root = root;
        this.actionBarView = actionBarView;
        this.contentView = contentView;
        this.imageViewIcon = imageViewIcon;
        this.rootView = rootView;
        this.versionTextView = versionTextView;
    }

    public static ActivityAboutBinding bind(View rootView) {
        String resourceName;
        // i follows the ID being searched, so a failed check leaves it naming that view; a found
        // actionBarView with no contentView leaves i at the contentView ID.
        int i = 2131361855;
        ActionBarView actionBarView = (ActionBarView) ViewBindings.findChildViewById(rootView, 2131361855);
        if (actionBarView != null) {
            i = 2131362165;
            RelativeLayout contentView = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131362165);
            if (contentView != null) {
                i = 2131362609;
                YSImageView imageViewIcon = (YSImageView) ViewBindings.findChildViewById(rootView, 2131362609);
                if (imageViewIcon != null) {
                    RelativeLayout rootView2 = (RelativeLayout) rootView;
                    i = 2131363742;
                    TextView versionTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131363742);
                    if (versionTextView != null) {
                        return new ActivityAboutBinding(rootView2, actionBarView, contentView, imageViewIcon, rootView2, versionTextView);
                    }
                }
            }
        }
        // Reached only after some lookup returned null; the ID in i is turned into its resource
        // name for the message.
        resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Gives typed access to the views of the activity_points_wallet layout. inflate builds the view
 * tree and hands its root to bind, or bind can wrap a tree that already exists. bind looks up four
 * required children in a fixed order and builds the holder only when it finds all of them.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;

public final class ActivityPointsWalletBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same object passed to bind, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final ActionBarView actionBarView;
    public final ProgressBar loadingPointsWallet;
    public final RecyclerView rlvPointsWallet;
    public final AppCompatTextView tvPointsWalletDetailsNav;

    public static ActivityPointsWalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * The inflater never attaches, so the parent only supplies layout params and the call returns
     * the layout's own root; the root is added by hand when attachToParent is true, and a null
     * parent in that case throws at addView.
     */
    public static ActivityPointsWalletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_points_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ActivityPointsWalletBinding(ConstraintLayout rootView, ActionBarView actionBarView, ProgressBar loadingPointsWallet, RecyclerView rlvPointsWallet, AppCompatTextView tvPointsWalletDetailsNav) {
        this.rootView = rootView;
        this.actionBarView = actionBarView;
        this.loadingPointsWallet = loadingPointsWallet;
        this.rlvPointsWallet = rlvPointsWallet;
        this.tvPointsWalletDetailsNav = tvPointsWalletDetailsNav;
    }

    public static ActivityPointsWalletBinding bind(View rootView) {
        // id always holds the id about to be looked up, so the fallback below reports that exact
        // view; a missing rlvPointsWallet, for example, leaves id at R.id.rlvPointsWallet.
        int id = R.id.actionBarView;
        ActionBarView actionBarView = (ActionBarView) ViewBindings.findChildViewById(rootView, R.id.actionBarView);
        if (actionBarView != null) {
            id = R.id.loadingPointsWallet;
            ProgressBar loadingPointsWallet = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loadingPointsWallet);
            if (loadingPointsWallet != null) {
                id = R.id.rlvPointsWallet;
                RecyclerView rlvPointsWallet = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rlvPointsWallet);
                if (rlvPointsWallet != null) {
                    id = R.id.tvPointsWalletDetailsNav;
                    AppCompatTextView tvPointsWalletDetailsNav = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvPointsWalletDetailsNav);
                    if (tvPointsWalletDetailsNav != null) {
                        return new ActivityPointsWalletBinding((ConstraintLayout) rootView, actionBarView, loadingPointsWallet, rlvPointsWallet, tvPointsWalletDetailsNav);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

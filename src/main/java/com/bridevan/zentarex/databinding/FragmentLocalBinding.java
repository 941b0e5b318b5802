/*
 * Binds the local list layout, which holds a RecyclerView, a ProgressBar and a SwipeRefreshLayout,
 * to final fields. The inflate methods create R.layout.fragment_local and pass the root to bind.
 * bind checks the three views in order and builds the instance only when all of them exist. The
 * first missing one is reported through a NullPointerException that carries its resource name.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridevan.zentarex.R;

public final class FragmentLocalBinding implements ViewBinding {
    public final RecyclerView contentRlvLocalFrag;
    public final ProgressBar loadingLocalFrag;

    private final ConstraintLayout rootView;
    public final SwipeRefreshLayout swipeRefreshLocalFrag;

    public static FragmentLocalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; false is always passed to the inflater
     * so that bind receives the layout root and not parent.
     */
    public static FragmentLocalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_local, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // binding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FragmentLocalBinding(ConstraintLayout rootView, RecyclerView contentRlvLocalFrag, ProgressBar loadingLocalFrag, SwipeRefreshLayout swipeRefreshLocalFrag) {
        this.rootView = rootView;
        this.contentRlvLocalFrag = contentRlvLocalFrag;
        this.loadingLocalFrag = loadingLocalFrag;
        this.swipeRefreshLocalFrag = swipeRefreshLocalFrag;
    }

    public static FragmentLocalBinding bind(View rootView) {
        // id follows each lookup, so the message after the nesting names the first view that was
        // missing.
        int id = R.id.content_rlv_local_frag;
        RecyclerView contentRlvLocalFrag = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.content_rlv_local_frag);
        if (contentRlvLocalFrag != null) {
            id = R.id.loading_local_frag;
            ProgressBar loadingLocalFrag = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loading_local_frag);
            if (loadingLocalFrag != null) {
                id = R.id.swipe_refresh_local_frag;
                SwipeRefreshLayout swipeRefreshLocalFrag = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipe_refresh_local_frag);
                if (swipeRefreshLocalFrag != null) {
                    // Reached only when all three views were found; the root must be a
                    // ConstraintLayout, or this cast throws.
                    return new FragmentLocalBinding((ConstraintLayout) rootView, contentRlvLocalFrag, loadingLocalFrag, swipeRefreshLocalFrag);
                }
            }
        }
        // Turns the int id into its package:id/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

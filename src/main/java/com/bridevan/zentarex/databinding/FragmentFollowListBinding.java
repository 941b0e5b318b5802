/*
 * Binds the fragment_follow_list layout to a RecyclerView, a ProgressBar and a SwipeRefreshLayout
 * with its ConstraintLayout root. inflate creates the tree and calls bind, which finds each id
 * beneath the root. bind throws a NullPointerException naming the first missing id, so a returned
 * binding has every field set.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridevan.zentarex.R;

public final class FragmentFollowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentRlvFollowListFrag;

  @NonNull
  public final ProgressBar loadingFollowListFrag;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshFollowListFrag;

  /**
   * Only bind calls this, after every lookup returned non-null.
   */
  private FragmentFollowListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentRlvFollowListFrag, @NonNull ProgressBar loadingFollowListFrag,
      @NonNull SwipeRefreshLayout swipeRefreshFollowListFrag) {
    this.rootView = rootView;
    this.contentRlvFollowListFrag = contentRlvFollowListFrag;
    this.loadingFollowListFrag = loadingFollowListFrag;
    this.swipeRefreshFollowListFrag = swipeRefreshFollowListFrag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. With attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run content recycler, loading, swipe refresh. With the first present and the other
      // two absent, the message names loading_follow_list_frag.
      id = R.id.content_rlv_follow_list_frag;
      RecyclerView contentRlvFollowListFrag = ViewBindings.findChildViewById(rootView, id);
      if (contentRlvFollowListFrag == null) {
        break missingId;
      }

      id = R.id.loading_follow_list_frag;
      ProgressBar loadingFollowListFrag = ViewBindings.findChildViewById(rootView, id);
      if (loadingFollowListFrag == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_follow_list_frag;
      SwipeRefreshLayout swipeRefreshFollowListFrag = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshFollowListFrag == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException instead of the NullPointerException used
      // for missing ids.
      return new FragmentFollowListBinding((ConstraintLayout) rootView, contentRlvFollowListFrag,
          loadingFollowListFrag, swipeRefreshFollowListFrag);
    }
    // id still holds the value set just before the failing lookup, so the name matches the view
    // that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_following layout to two RecyclerViews, a ProgressBar and a SwipeRefreshLayout
 * under a ConstraintLayout root. inflate builds the tree and hands its root to bind. bind resolves
 * the four ids in a fixed order and throws a NullPointerException naming the first absent one; a
 * successful bind sets every field.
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

public final class FragmentFollowingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Distinct from recommendRlvFollowingFrag; the two are separate RecyclerViews found by different
   * ids.
   */
  @NonNull
  public final RecyclerView contentRlvFollowingFrag;

  @NonNull
  public final ProgressBar loadingFollowingFrag;

  @NonNull
  public final RecyclerView recommendRlvFollowingFrag;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshFollowingFrag;

  private FragmentFollowingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentRlvFollowingFrag, @NonNull ProgressBar loadingFollowingFrag,
      @NonNull RecyclerView recommendRlvFollowingFrag,
      @NonNull SwipeRefreshLayout swipeRefreshFollowingFrag) {
    this.rootView = rootView;
    this.contentRlvFollowingFrag = contentRlvFollowingFrag;
    this.loadingFollowingFrag = loadingFollowingFrag;
    this.recommendRlvFollowingFrag = recommendRlvFollowingFrag;
    this.swipeRefreshFollowingFrag = swipeRefreshFollowingFrag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent without attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to inflate, so root is always the layout root that bind expects.
    // addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Order is content, loading, recommend, swipe refresh. If only recommend_rlv_following_frag
      // is missing, it is named after two successful lookups.
      id = R.id.content_rlv_following_frag;
      RecyclerView contentRlvFollowingFrag = ViewBindings.findChildViewById(rootView, id);
      if (contentRlvFollowingFrag == null) {
        break missingId;
      }

      id = R.id.loading_following_frag;
      ProgressBar loadingFollowingFrag = ViewBindings.findChildViewById(rootView, id);
      if (loadingFollowingFrag == null) {
        break missingId;
      }

      id = R.id.recommend_rlv_following_frag;
      RecyclerView recommendRlvFollowingFrag = ViewBindings.findChildViewById(rootView, id);
      if (recommendRlvFollowingFrag == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_following_frag;
      SwipeRefreshLayout swipeRefreshFollowingFrag = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshFollowingFrag == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root, or ClassCastException is thrown even though all four views
      // were found.
      return new FragmentFollowingBinding((ConstraintLayout) rootView, contentRlvFollowingFrag,
          loadingFollowingFrag, recommendRlvFollowingFrag, swipeRefreshFollowingFrag);
    }
    // The name has the package:id/name form, such as one ending in id/swipe_refresh_following_frag
    // when that view is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

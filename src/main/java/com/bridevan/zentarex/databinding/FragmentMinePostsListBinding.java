/*
 * Binds the fragment_mine_posts_list layout, whose root is a FrameLayout, to its two required
 * views: a RecyclerView and a SwipeRefreshLayout. inflate inflates the layout and passes the root
 * to bind. bind looks up both views, and if either is missing it throws a NullPointerException
 * naming that id.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridevan.zentarex.R;

public final class FragmentMinePostsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView contentRlvMinePostsListFrag;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshMinePostsListFrag;

  private FragmentMinePostsListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView contentRlvMinePostsListFrag,
      @NonNull SwipeRefreshLayout swipeRefreshMinePostsListFrag) {
    this.rootView = rootView;
    this.contentRlvMinePostsListFrag = contentRlvMinePostsListFrag;
    this.swipeRefreshMinePostsListFrag = swipeRefreshMinePostsListFrag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinePostsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinePostsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own FrameLayout;
    // attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_mine_posts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinePostsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.content_rlv_mine_posts_list_frag;
      // Checked before the refresh layout because ids are taken in alphabetical order, so if both
      // are missing, content_rlv_mine_posts_list_frag is the id reported.
      RecyclerView contentRlvMinePostsListFrag = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contentRlvMinePostsListFrag == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_mine_posts_list_frag;
      SwipeRefreshLayout swipeRefreshMinePostsListFrag = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMinePostsListFrag == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if bind is given a root of another type.
      return new FragmentMinePostsListBinding((FrameLayout) rootView,
          contentRlvMinePostsListFrag, swipeRefreshMinePostsListFrag);
    }
    // Reached only through a break, with id still holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

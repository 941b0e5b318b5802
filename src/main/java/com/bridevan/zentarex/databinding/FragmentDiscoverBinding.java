/*
 * Binds the fragment_discover layout to four typed views under a ConstraintLayout root: a
 * CoinProgressView from the app's ui.widget package, a RecyclerView, a ProgressBar and a
 * SwipeRefreshLayout. inflate builds the tree and delegates to bind, which walks the four ids in
 * order. bind either returns a binding with all of them set or throws a NullPointerException
 * naming the first id absent from the layout.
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
import com.bridevan.zentarex.ui.widget.CoinProgressView;

public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CoinProgressView, so the view with this id must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CoinProgressView coinProgressViewDiscoverFrag;

  @NonNull
  public final RecyclerView contentRlvDiscoverFrag;

  @NonNull
  public final ProgressBar loadingDiscoverFrag;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshDiscoverFrag;

  private FragmentDiscoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoinProgressView coinProgressViewDiscoverFrag,
      @NonNull RecyclerView contentRlvDiscoverFrag, @NonNull ProgressBar loadingDiscoverFrag,
      @NonNull SwipeRefreshLayout swipeRefreshDiscoverFrag) {
    this.rootView = rootView;
    this.coinProgressViewDiscoverFrag = coinProgressViewDiscoverFrag;
    this.contentRlvDiscoverFrag = contentRlvDiscoverFrag;
    this.loadingDiscoverFrag = loadingDiscoverFrag;
    this.swipeRefreshDiscoverFrag = swipeRefreshDiscoverFrag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the returned view is the layout root even when parent is given;
    // addView below then attaches it on request.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a tree inflated from fragment_discover, because it is cast and
   * the lookups only search beneath it.
   */
  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.coin_progress_view_discover_frag;
      CoinProgressView coinProgressViewDiscoverFrag = ViewBindings.findChildViewById(rootView, id);
      if (coinProgressViewDiscoverFrag == null) {
        break missingId;
      }

      id = R.id.content_rlv_discover_frag;
      RecyclerView contentRlvDiscoverFrag = ViewBindings.findChildViewById(rootView, id);
      if (contentRlvDiscoverFrag == null) {
        break missingId;
      }

      id = R.id.loading_discover_frag;
      ProgressBar loadingDiscoverFrag = ViewBindings.findChildViewById(rootView, id);
      if (loadingDiscoverFrag == null) {
        break missingId;
      }

      // Reached only if the three earlier ids resolved, so a missing swipe_refresh_discover_frag
      // is then the one reported.
      id = R.id.swipe_refresh_discover_frag;
      SwipeRefreshLayout swipeRefreshDiscoverFrag = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshDiscoverFrag == null) {
        break missingId;
      }

      return new FragmentDiscoverBinding((ConstraintLayout) rootView, coinProgressViewDiscoverFrag,
          contentRlvDiscoverFrag, loadingDiscoverFrag, swipeRefreshDiscoverFrag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

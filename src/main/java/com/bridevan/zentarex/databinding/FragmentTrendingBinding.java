/*
 * Binds the trending layout's three required views and its ConstraintLayout root to typed final
 * fields. inflate builds the tree and passes the root to bind, which looks up each view by id in
 * order and throws on the first absent one. The returned binding therefore holds only non-null
 * views.
 */
package com.bridevan.zentarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of R.layout.fragment_trending, as generated from that layout.
 */
public final class FragmentTrendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarView actionBarViewTrendingFrag;

  @NonNull
  public final TabLayout topTabTrendingFrag;

  @NonNull
  public final ViewPager2 viewPagerTrendingFrag;

  /**
   * Only bind calls this, once all three lookups have succeeded.
   */
  private FragmentTrendingBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarView actionBarViewTrendingFrag, @NonNull TabLayout topTabTrendingFrag, @NonNull ViewPager2 viewPagerTrendingFrag) {
    this.rootView = rootView;
    this.actionBarViewTrendingFrag = actionBarViewTrendingFrag;
    this.topTabTrendingFrag = topTabTrendingFrag;
    this.viewPagerTrendingFrag = viewPagerTrendingFrag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; a true attachToParent adds it below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendingBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks here with id left on that view, so a layout lacking topTabTrendingFrag
    // reports that id and never checks the view pager.
    missingId: {
      id = R.id.actionBarViewTrendingFrag;
      ActionBarView actionBarViewTrendingFrag = (ActionBarView) ViewBindings.findChildViewById(rootView, id);
      if (actionBarViewTrendingFrag == null) {
        break missingId;
      }

      id = R.id.topTabTrendingFrag;
      TabLayout topTabTrendingFrag = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (topTabTrendingFrag == null) {
        break missingId;
      }

      id = R.id.viewPagerTrendingFrag;
      ViewPager2 viewPagerTrendingFrag = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTrendingFrag == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout root is a ConstraintLayout.
      return new FragmentTrendingBinding((ConstraintLayout) rootView, actionBarViewTrendingFrag, topTabTrendingFrag, viewPagerTrendingFrag);
    }
    // getResourceName gives the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the R.layout.activity_video_detail tree, whose root is a ConstraintLayout, and exposes an
 * action bar, a CoinProgressView, a RecyclerView and a SwipeRefreshLayout as final fields. inflate
 * builds the tree and passes it to bind. bind looks up those four ids under the root and either
 * returns a binding with every field set or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;
import com.bridevan.zentarex.ui.widget.CoinProgressView;

public final class ActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarView actionBarViewVideoDetailAct;

  @NonNull
  public final CoinProgressView coinProgressViewVideoDetailAct;

  @NonNull
  public final RecyclerView contentRlvVideoDetailAct;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshVideoDetailAct;

  private ActivityVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarView actionBarViewVideoDetailAct,
      @NonNull CoinProgressView coinProgressViewVideoDetailAct,
      @NonNull RecyclerView contentRlvVideoDetailAct, @NonNull ConstraintLayout main,
      @NonNull SwipeRefreshLayout swipeRefreshVideoDetailAct) {
    this.rootView = rootView;
    this.actionBarViewVideoDetailAct = actionBarViewVideoDetailAct;
    this.coinProgressViewVideoDetailAct = coinProgressViewVideoDetailAct;
    this.contentRlvVideoDetailAct = contentRlvVideoDetailAct;
    this.main = main;
    this.swipeRefreshVideoDetailAct = swipeRefreshVideoDetailAct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only supplies layout params. Attaching happens
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Every break leaves id set to the lookup that failed, and the code after the block turns that
    // id into the error.
    missingId: {
      id = R.id.action_bar_view_video_detail_act;
      ActionBarView actionBarViewVideoDetailAct = ViewBindings.findChildViewById(rootView, id);
      if (actionBarViewVideoDetailAct == null) {
        break missingId;
      }

      id = R.id.coin_progress_view_video_detail_act;
      CoinProgressView coinProgressViewVideoDetailAct = ViewBindings.findChildViewById(rootView, id);
      if (coinProgressViewVideoDetailAct == null) {
        break missingId;
      }

      id = R.id.content_rlv_video_detail_act;
      RecyclerView contentRlvVideoDetailAct = ViewBindings.findChildViewById(rootView, id);
      if (contentRlvVideoDetailAct == null) {
        break missingId;
      }

      // main is the root itself, taken by a cast with no lookup or null check, so its id can never
      // be the one reported. A root that is not a ConstraintLayout throws ClassCastException here,
      // before the swipe refresh lookup runs.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The cast above did not touch id, so if the swipe refresh layout is missing, its own id is
      // still the one reported.
      id = R.id.swipe_refresh_video_detail_act;
      SwipeRefreshLayout swipeRefreshVideoDetailAct = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshVideoDetailAct == null) {
        break missingId;
      }

      return new ActivityVideoDetailBinding((ConstraintLayout) rootView, actionBarViewVideoDetailAct,
          coinProgressViewVideoDetailAct, contentRlvVideoDetailAct, main, swipeRefreshVideoDetailAct);
    }
    // Reached only through a break. It converts the failed id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the spam screen layout to typed references: an action bar, a clear image, a loading
 * indicator, a swipe-to-refresh container and a list. inflate builds the view tree and passes it
 * to bind. bind checks each required child by id and either returns a fully populated binding or
 * throws, naming the first absent view. The root itself is exposed twice, as getRoot() and as
 * main.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;

public final class ActivitySpamBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ActionBarView actionBarView;

  public final AppCompatImageView clearImgSpam;

  public final ProgressBar loadingView;

  public final ConstraintLayout main;

  public final RecyclerView rvSpam;

  public final SwipeRefreshLayout swipeRefreshSpam;

  private ActivitySpamBinding(ConstraintLayout rootView,
      ActionBarView actionBarView, AppCompatImageView clearImgSpam,
      ProgressBar loadingView, ConstraintLayout main,
      RecyclerView rvSpam, SwipeRefreshLayout swipeRefreshSpam) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.clearImgSpam = clearImgSpam;
    this.loadingView = loadingView;
    this.main = main;
    this.rvSpam = rvSpam;
    this.swipeRefreshSpam = swipeRefreshSpam;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySpamBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySpamBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The root is added by addView only when
    // attachToParent is true, which then requires a non-null parent; the parent otherwise only
    // lends LayoutParams.
    View root = inflater.inflate(R.layout.activity_spam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySpamBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.action_bar_view;
      ActionBarView actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.clear_img_spam;
      AppCompatImageView clearImgSpam = ViewBindings.findChildViewById(rootView, id);
      if (clearImgSpam == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // main is the root itself, not a looked-up child, so it cannot be missing. The cast does
      // throw ClassCastException for a non-ConstraintLayout root, but only after the action bar,
      // clear image and loading view have been found, so a missing one of those is reported first.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_spam;
      RecyclerView rvSpam = ViewBindings.findChildViewById(rootView, id);
      if (rvSpam == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_spam;
      SwipeRefreshLayout swipeRefreshSpam = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshSpam == null) {
        break missingId;
      }

      return new ActivitySpamBinding((ConstraintLayout) rootView, actionBarView, clearImgSpam,
          loadingView, main, rvSpam, swipeRefreshSpam);
    }
    // id still holds the lookup that returned null. For example, when the list is absent it is
    // R.id.rv_spam, giving a message ending in ":id/rv_spam".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

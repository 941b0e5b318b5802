/*
 * Gives the author screen typed access to its action bar, list, progress bar and swipe-to-refresh
 * container. inflate builds activity_author and hands the root to bind. bind looks up the three
 * children, reuses the root as main, and builds the immutable binding. A missing child makes bind
 * throw, naming the absent id.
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
import com.bridevan.zentarex.common.ActionBarView;

public final class ActivityAuthorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final RecyclerView contentRlvAuthorAct;

  @NonNull
  public final ProgressBar loadingAuthorAct;

  /**
   * Same ConstraintLayout as the private rootView, taken by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshAuthorAct;

  /**
   * Private, so only bind creates instances, and only after every view has been found.
   */
  private ActivityAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarView actionBarView, @NonNull RecyclerView contentRlvAuthorAct,
      @NonNull ProgressBar loadingAuthorAct, @NonNull ConstraintLayout main,
      @NonNull SwipeRefreshLayout swipeRefreshAuthorAct) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.contentRlvAuthorAct = contentRlvAuthorAct;
    this.loadingAuthorAct = loadingAuthorAct;
    this.main = main;
    this.swipeRefreshAuthorAct = swipeRefreshAuthorAct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here. The false flag keeps the returned view
    // as the layout's root, which bind requires. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block, with id naming the view that was not found.
    missingId: {
      // actionBar_view is an id that other screens' bindings also look up. The search stays
      // beneath this rootView, so only this layout's bar matches.
      id = R.id.actionBar_view;
      ActionBarView actionBarView = (ActionBarView) ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.content_rlv_author_act;
      RecyclerView contentRlvAuthorAct = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contentRlvAuthorAct == null) {
        break missingId;
      }

      id = R.id.loading_author_act;
      ProgressBar loadingAuthorAct = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingAuthorAct == null) {
        break missingId;
      }

      // The root doubles as main. No id is checked, so a root of another class fails here through
      // the cast, not through the missing-view message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.swipeRefresh_author_act;
      SwipeRefreshLayout swipeRefreshAuthorAct = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshAuthorAct == null) {
        break missingId;
      }

      return new ActivityAuthorBinding((ConstraintLayout) rootView, actionBarView,
          contentRlvAuthorAct, loadingAuthorAct, main, swipeRefreshAuthorAct);
    }
    // Only reached after a break. The resource name in the message tells which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

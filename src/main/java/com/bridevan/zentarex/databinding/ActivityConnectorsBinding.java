/*
 * Gives the connectors screen typed access to its action bar, a progress bar and the connectors
 * list. inflate builds activity_connectors and passes the root to bind. bind finds the two
 * children by id, reuses the ConstraintLayout root as main, and builds the binding. If either
 * child is missing, bind throws with the missing id's resource name.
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

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;

public final class ActivityConnectorsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind passes this same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Same object as rootView, made available publicly. It comes from a cast of the root, not a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerConnectors;

  private ActivityConnectorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarView actionBarView, @NonNull ProgressBar loadingView,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerConnectors) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.loadingView = loadingView;
    this.main = main;
    this.recyclerConnectors = recyclerConnectors;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only affects layout params, so the returned view is the layout root. Manual
    // attaching needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_connectors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectorsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // A null lookup leaves this block with id holding the view that was not found.
    missingId: {
      // This id also appears in other screens' bindings. The search covers only views beneath this
      // rootView.
      id = R.id.actionBar_view;
      ActionBarView actionBarView = (ActionBarView) ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // No id is involved, so a root of the wrong class fails with ClassCastException rather than
      // the missing-view message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recycler_connectors;
      RecyclerView recyclerConnectors = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerConnectors == null) {
        break missingId;
      }

      // The root is passed both as rootView and as main.
      return new ActivityConnectorsBinding((ConstraintLayout) rootView, actionBarView, loadingView,
          main, recyclerConnectors);
    }
    // Reached only after a break. Example: without the list, id is R.id.recycler_connectors, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

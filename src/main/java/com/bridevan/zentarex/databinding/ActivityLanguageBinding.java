/*
 * Binds the activity_language layout to three typed fields: the action bar, the RecyclerView and
 * the root as main. inflate builds the tree and hands it to bind, which resolves both ids and
 * throws, naming the id, if either is absent.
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

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarView actionBarLanguageAct;

  @NonNull
  public final RecyclerView languageRlvLanguageAct;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Private; bind is its only caller and passes the views in the declared field order.
   */
  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarView actionBarLanguageAct,
      @NonNull RecyclerView languageRlvLanguageAct, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.actionBarLanguageAct = actionBarLanguageAct;
    this.languageRlvLanguageAct = languageRlvLanguageAct;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its LayoutParams but never attaches there; attaching happens
    // below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each failed check breaks out of this block to the throw below.
    missingId: {
      id = R.id.actionBarLanguageAct;
      ActionBarView actionBarLanguageAct = (ActionBarView) ViewBindings.findChildViewById(rootView, id);
      if (actionBarLanguageAct == null) {
        break missingId;
      }

      id = R.id.languageRlvLanguageAct;
      RecyclerView languageRlvLanguageAct = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (languageRlvLanguageAct == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, since findChildViewById skips the root; the
      // root must be a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityLanguageBinding((ConstraintLayout) rootView, actionBarLanguageAct,
          languageRlvLanguageAct, main);
    }
    // id still holds the failed lookup's id, so with both views absent the message names
    // actionBarLanguageAct, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

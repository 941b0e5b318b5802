/*
 * Gives the copy-text screen typed access to an action bar and a message text view inside a
 * ConstraintLayout root. inflate builds activity_copy_text and hands the root to bind. bind finds
 * both children, reuses the root as main, and constructs the binding, or throws naming the first
 * absent id.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;

public final class ActivityCopyTextBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind supplies the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarView actionBarCopyTextAct;

  /**
   * The root itself, found by cast rather than by id, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView msgTextTvCopyTextAct;

  private ActivityCopyTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarView actionBarCopyTextAct, @NonNull ConstraintLayout main,
      @NonNull AppCompatTextView msgTextTvCopyTextAct) {
    this.rootView = rootView;
    this.actionBarCopyTextAct = actionBarCopyTextAct;
    this.main = main;
    this.msgTextTvCopyTextAct = msgTextTvCopyTextAct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCopyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCopyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent, because attaching is deferred to the addView
    // below. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_copy_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCopyTextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out with id naming the view that is missing.
    missingId: {
      id = R.id.actionBar_copyText_act;
      ActionBarView actionBarCopyTextAct = (ActionBarView) ViewBindings.findChildViewById(rootView, id);
      if (actionBarCopyTextAct == null) {
        break missingId;
      }

      // The cast needs no id check and fails only if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.msgText_tv_copyText_act;
      AppCompatTextView msgTextTvCopyTextAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (msgTextTvCopyTextAct == null) {
        break missingId;
      }

      return new ActivityCopyTextBinding((ConstraintLayout) rootView, actionBarCopyTextAct, main,
          msgTextTvCopyTextAct);
    }
    // Only reached through a break. Example: without the message text, id is
    // R.id.msgText_tv_copyText_act, and the message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

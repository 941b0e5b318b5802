/*
 * Binds the text translation screen, a ConstraintLayout holding an action bar and one text view,
 * to typed fields. inflate builds the tree, and bind resolves both children by id, failing on the
 * first absent one with an exception that names it. main and getRoot() refer to the same root
 * view.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;

public final class ActivityTranslateTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ActionBarView actionBarView;

  public final ConstraintLayout main;

  public final AppCompatTextView textTvTranslateTextAct;

  private ActivityTranslateTextBinding(ConstraintLayout rootView,
      ActionBarView actionBarView, ConstraintLayout main,
      AppCompatTextView textTvTranslateTextAct) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.main = main;
    this.textTvTranslateTextAct = textTvTranslateTextAct;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityTranslateTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTranslateTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams. The root is attached by addView below,
    // so attachToParent set with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_translate_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTranslateTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.action_bar_view;
      ActionBarView actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      // main is the root cast, not a lookup, so it cannot trigger the missing-view path. A root of
      // another type throws ClassCastException here, after the action bar is found but before the
      // text view is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.text_tv_translate_text_act;
      AppCompatTextView textTvTranslateTextAct = ViewBindings.findChildViewById(rootView, id);
      if (textTvTranslateTextAct == null) {
        break missingId;
      }

      return new ActivityTranslateTextBinding((ConstraintLayout) rootView, actionBarView, main,
          textTvTranslateTextAct);
    }
    // If only the text view is missing, id is R.id.text_tv_translate_text_act, so the message ends
    // with "id/text_tv_translate_text_act".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

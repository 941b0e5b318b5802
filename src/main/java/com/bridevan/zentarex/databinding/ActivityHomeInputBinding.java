/*
 * Binds activity_home_input, a ConstraintLayout holding an ActionBarView, a TextView, an
 * AskInputView and a ViewStub. Both inflate overloads feed the inflated root into bind. bind
 * checks that each of the four children exists before building the binding, whose fields never
 * change.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;
import com.bridevan.zentarex.ui.chat.AskInputView;

public final class ActivityHomeInputBinding implements ViewBinding {

  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final TextView allAgentsTvHomeInputAct;

  @NonNull
  public final AskInputView askInputHomeInputAct;

  @NonNull
  public final ConstraintLayout main;

  /**
   * This field holds the ViewStub itself. Inflating a stub replaces it in the hierarchy, so the
   * field keeps pointing at the stub, not at the content it inflates.
   */
  @NonNull
  public final ViewStub welcomeViewStubHomeInputAct;

  @NonNull
  private final ConstraintLayout rootView;

  private ActivityHomeInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarView actionBarView, @NonNull TextView allAgentsTvHomeInputAct,
      @NonNull AskInputView askInputHomeInputAct, @NonNull ConstraintLayout main,
      @NonNull ViewStub welcomeViewStubHomeInputAct) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.allAgentsTvHomeInputAct = allAgentsTvHomeInputAct;
    this.askInputHomeInputAct = askInputHomeInputAct;
    this.main = main;
    this.welcomeViewStubHomeInputAct = welcomeViewStubHomeInputAct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeInputBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a missing child breaks out with id set to that child, which skips the
    // constructor.
    missingId: {
      id = R.id.actionBarView;
      ActionBarView actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.allAgentsTvHomeInputAct;
      TextView allAgentsTvHomeInputAct = ViewBindings.findChildViewById(rootView, id);
      if (allAgentsTvHomeInputAct == null) {
        break missingId;
      }

      id = R.id.askInputHomeInputAct;
      AskInputView askInputHomeInputAct = ViewBindings.findChildViewById(rootView, id);
      if (askInputHomeInputAct == null) {
        break missingId;
      }

      // main is the root itself, so main and getRoot return the same ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.welcomeViewStubHomeInputAct;
      ViewStub welcomeViewStubHomeInputAct = ViewBindings.findChildViewById(rootView, id);
      if (welcomeViewStubHomeInputAct == null) {
        break missingId;
      }

      return new ActivityHomeInputBinding((ConstraintLayout) rootView, actionBarView,
          allAgentsTvHomeInputAct, askInputHomeInputAct, main, welcomeViewStubHomeInputAct);
    }
    // Reached only after a break. The failed id's resource name makes the exception say which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the rename screen, a ConstraintLayout with an action bar, a text input, a done button and
 * a progress bar, to typed fields. inflate creates the tree and passes it to bind. bind checks the
 * four children by id in order and throws for the first one absent, so a returned binding has no
 * null fields. The root is reachable both through getRoot() and through main.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;

public final class ActivityUserRenameBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ActionBarView actionBarView;

  public final AppCompatButton doneBtnUserRenameAct;

  public final AppCompatEditText inputEtdUserRenameAct;

  public final ProgressBar loadingUserRenameAct;

  public final ConstraintLayout main;

  /**
   * Private, so bind is the only path that constructs a binding. bind passes main and rootView as
   * the same view.
   */
  private ActivityUserRenameBinding(ConstraintLayout rootView,
      ActionBarView actionBarView, AppCompatButton doneBtnUserRenameAct,
      AppCompatEditText inputEtdUserRenameAct,
      ProgressBar loadingUserRenameAct, ConstraintLayout main) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.doneBtnUserRenameAct = doneBtnUserRenameAct;
    this.inputEtdUserRenameAct = inputEtdUserRenameAct;
    this.loadingUserRenameAct = loadingUserRenameAct;
    this.main = main;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityUserRenameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUserRenameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the addView call below rather than the inflater, so the method
    // returns the layout root. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so a null result breaks out with id naming that view.
   * A child of the wrong class fails with ClassCastException at the assignment instead of reaching
   * the missing-view message.
   */
  public static ActivityUserRenameBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.action_bar_view;
      ActionBarView actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.done_btn_user_rename_act;
      AppCompatButton doneBtnUserRenameAct = ViewBindings.findChildViewById(rootView, id);
      if (doneBtnUserRenameAct == null) {
        break missingId;
      }

      id = R.id.input_etd_user_rename_act;
      AppCompatEditText inputEtdUserRenameAct = ViewBindings.findChildViewById(rootView, id);
      if (inputEtdUserRenameAct == null) {
        break missingId;
      }

      id = R.id.loading_user_rename_act;
      ProgressBar loadingUserRenameAct = ViewBindings.findChildViewById(rootView, id);
      if (loadingUserRenameAct == null) {
        break missingId;
      }

      // The cast comes after all four lookups, so a missing child is always reported before a
      // wrong root type is detected.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityUserRenameBinding((ConstraintLayout) rootView, actionBarView,
          doneBtnUserRenameAct, inputEtdUserRenameAct, loadingUserRenameAct, main);
    }
    // getResourceName gives the "package:type/entry" form, for example
    // "com.bridevan.zentarex:id/loading_user_rename_act".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

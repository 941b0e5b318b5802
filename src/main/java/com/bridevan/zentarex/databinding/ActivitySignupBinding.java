/*
 * Binds the signup screen's layout to typed fields, so callers reach its input fields, password
 * toggle, signup button, progress views and action bar without repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up every required child by id and
 * returns a binding only when all nine are present. Callers that already hold an inflated tree can
 * call bind directly. The binding holds only final view references, fixed once the constructor
 * runs.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;

public final class ActivitySignupBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, a covariant override of the View return type
   * declared by ViewBinding.
   */
  private final RelativeLayout rootView;

  public final ActionBarView actionBarView;

  public final ScrollView contentView;

  public final EditText password;

  public final ProgressBar progressBar;

  public final RelativeLayout progressView;

  public final LinearLayout relativeLayoutContent;

  public final ImageView showOrHidePassword;

  public final AppCompatButton signup;

  public final EditText userName;

  private ActivitySignupBinding(RelativeLayout rootView,
      ActionBarView actionBarView, ScrollView contentView,
      EditText password, ProgressBar progressBar,
      RelativeLayout progressView, LinearLayout relativeLayoutContent,
      ImageView showOrHidePassword, AppCompatButton signup,
      EditText userName) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.contentView = contentView;
    this.password = password;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.relativeLayoutContent = relativeLayoutContent;
    this.showOrHidePassword = showOrHidePassword;
    this.signup = signup;
    this.userName = userName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build LayoutParams from, so the root's own
   * layout_ attributes are not applied as LayoutParams.
   */
  public static ActivitySignupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySignupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attachment is
    // always left false here and done below by addView, so the returned root is the layout's own
    // root rather than the parent. If attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so a null result breaks out with id holding that
   * view's id. Lookups run in a fixed order: with both password and userName absent, the message
   * names password, which is checked first. A view found under the right id but of another class
   * fails with ClassCastException at the assignment, since the generic result is cast to the
   * local's declared type.
   */
  public static ActivitySignupBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.action_bar_view;
      ActionBarView actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.content_view;
      ScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_view;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.relativeLayoutContent;
      LinearLayout relativeLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutContent == null) {
        break missingId;
      }

      id = R.id.show_or_hide_password;
      ImageView showOrHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (showOrHidePassword == null) {
        break missingId;
      }

      id = R.id.signup;
      AppCompatButton signup = ViewBindings.findChildViewById(rootView, id);
      if (signup == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nine children are found, so a root of
      // another type passes every lookup and then fails here with ClassCastException.
      return new ActivitySignupBinding((RelativeLayout) rootView, actionBarView, contentView,
          password, progressBar, progressView, relativeLayoutContent, showOrHidePassword, signup,
          userName);
    }
    // Reached only through a break, because the block ends in a return. getResourceName gives the
    // "package:type/entry" form, for example "com.bridevan.zentarex:id/password".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_emali_login layout, so callers do not have
 * to look views up by id themselves. Both inflate methods build the view tree and then hand its
 * root to bind. bind resolves each child by id and passes the results to the private constructor.
 * The resulting object never changes, and getRoot returns the RelativeLayout that was inflated or
 * bound.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;

public final class ActivityEmaliLoginBinding implements ViewBinding {

  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final ScrollView contentView;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final AppCompatButton login;

  @NonNull
  public final EditText password;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final LinearLayout relativeLayoutContent;

  /**
   * Refers to the same RelativeLayout as rootLayout: bind passes the cast root for both
   * constructor arguments, so it makes no difference which argument each field receives.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView showOrHidePassword;

  @NonNull
  public final EditText userName;

  private ActivityEmaliLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBarView actionBarView, @NonNull ScrollView contentView,
      @NonNull TextView forgetPassword, @NonNull AppCompatButton login,
      @NonNull EditText password, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout progressView, @NonNull LinearLayout relativeLayoutContent,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView showOrHidePassword,
      @NonNull EditText userName) {
    this.rootLayout = rootView;
    this.actionBarView = actionBarView;
    this.contentView = contentView;
    this.forgetPassword = forgetPassword;
    this.login = login;
    this.password = password;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.relativeLayoutContent = relativeLayoutContent;
    this.rootView = rootLayout;
    this.showOrHidePassword = showOrHidePassword;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityEmaliLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmaliLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent. A parent, when given, only supplies layout params. Attaching is then done by hand,
    // so passing attachToParent true with a null parent fails with a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_emali_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmaliLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this labelled block leaves id
    // naming the first view that was not found. Lookups run in field order and stop at the first
    // miss.
    missingId: {
      id = R.id.actionBarView;
      ActionBarView actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.contentView;
      ScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.forgetPassword;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.login;
      AppCompatButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.relativeLayoutContent;
      LinearLayout relativeLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutContent == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it cannot take the missing-id path. A root that
      // is not a RelativeLayout throws ClassCastException here, before the last two ids are
      // checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.showOrHidePassword;
      ImageView showOrHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (showOrHidePassword == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ActivityEmaliLoginBinding((RelativeLayout) rootView, actionBarView, contentView,
          forgetPassword, login, password, progressBar, progressView, relativeLayoutContent,
          rootLayout, showOrHidePassword, userName);
    }
    // Reached only through a break. The id is turned into its full resource name, so the exception
    // message says which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

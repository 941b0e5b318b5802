/*
 * Inflates or wraps the R.layout.activity_userinfo view tree and exposes its seventeen child
 * views, plus the ConstraintLayout root, as final fields, so callers reach them without repeated
 * lookups. Either inflate overload reads the layout through a LayoutInflater, can add it to a
 * parent, and hands the root to bind. bind is the only place an instance is built. It looks up
 * each id under the root in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. A returned binding therefore holds every view, and its fields never change after
 * construction.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.quademex.common.imageloader.YSNetImageView;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;

public final class ActivityUserinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final LinearLayout infoLlUserInfoAct;

  @NonNull
  public final ProgressBar loadingUserInfoAct;

  @NonNull
  public final ConstraintLayout proAmountClUserInfoAct;

  @NonNull
  public final AppCompatTextView proAmountTvUserInfoAct;

  @NonNull
  public final LinearLayout proInfoLlUserInfoAct;

  @NonNull
  public final ConstraintLayout proLevelClUserInfoAct;

  @NonNull
  public final AppCompatTextView proLevelTvUserInfoAct;

  @NonNull
  public final ConstraintLayout proTimeClUserInfoAct;

  @NonNull
  public final AppCompatTextView proTimeTvUserInfoAct;

  @NonNull
  public final AppCompatTextView tipsTvUserInfoAct;

  @NonNull
  public final ConstraintLayout userEmailClUserInfoAct;

  @NonNull
  public final AppCompatTextView userEmailTvUserInfoAct;

  @NonNull
  public final ConstraintLayout userIconClUserInfoAct;

  @NonNull
  public final YSNetImageView userIconImgUserInfoAct;

  @NonNull
  public final ConstraintLayout userNameClUserInfoAct;

  @NonNull
  public final AppCompatTextView userNameTvUserInfoAct;

  /**
   * Private so that instances come only from bind, which has already found every argument. The
   * constructor only stores the references it is given.
   */
  private ActivityUserinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarView actionBarView, @NonNull LinearLayout infoLlUserInfoAct,
      @NonNull ProgressBar loadingUserInfoAct, @NonNull ConstraintLayout proAmountClUserInfoAct,
      @NonNull AppCompatTextView proAmountTvUserInfoAct,
      @NonNull LinearLayout proInfoLlUserInfoAct, @NonNull ConstraintLayout proLevelClUserInfoAct,
      @NonNull AppCompatTextView proLevelTvUserInfoAct,
      @NonNull ConstraintLayout proTimeClUserInfoAct, @NonNull AppCompatTextView proTimeTvUserInfoAct,
      @NonNull AppCompatTextView tipsTvUserInfoAct,
      @NonNull ConstraintLayout userEmailClUserInfoAct,
      @NonNull AppCompatTextView userEmailTvUserInfoAct,
      @NonNull ConstraintLayout userIconClUserInfoAct, @NonNull YSNetImageView userIconImgUserInfoAct,
      @NonNull ConstraintLayout userNameClUserInfoAct,
      @NonNull AppCompatTextView userNameTvUserInfoAct) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.infoLlUserInfoAct = infoLlUserInfoAct;
    this.loadingUserInfoAct = loadingUserInfoAct;
    this.proAmountClUserInfoAct = proAmountClUserInfoAct;
    this.proAmountTvUserInfoAct = proAmountTvUserInfoAct;
    this.proInfoLlUserInfoAct = proInfoLlUserInfoAct;
    this.proLevelClUserInfoAct = proLevelClUserInfoAct;
    this.proLevelTvUserInfoAct = proLevelTvUserInfoAct;
    this.proTimeClUserInfoAct = proTimeClUserInfoAct;
    this.proTimeTvUserInfoAct = proTimeTvUserInfoAct;
    this.tipsTvUserInfoAct = tipsTvUserInfoAct;
    this.userEmailClUserInfoAct = userEmailClUserInfoAct;
    this.userEmailTvUserInfoAct = userEmailTvUserInfoAct;
    this.userIconClUserInfoAct = userIconClUserInfoAct;
    this.userIconImgUserInfoAct = userIconImgUserInfoAct;
    this.userNameClUserInfoAct = userNameClUserInfoAct;
    this.userNameTvUserInfoAct = userNameTvUserInfoAct;
  }

  /**
   * Implements ViewBinding by returning the root that bind was given, cast to ConstraintLayout
   * when the binding was constructed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form for when there is no parent: it delegates with a null parent and attachToParent false, so
   * no parent is touched.
   */
  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when given, only supplies layout params to
    // the inflated root. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
    // A caller passing true must also pass a parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the views it finds are the ones now in the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree matches this layout, not only one built by inflate. rootView must
   * itself be a ConstraintLayout, because the constructor call below casts it.
   */
  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The labelled block keeps the success path flat. The return inside it is reached only if all
    // seventeen lookups succeed, and any break skips straight to the error code after the block.
    missingId: {
      // id is reassigned before every lookup so that, on a break, it holds the id that was not
      // found. For example, if only the tips text view is absent, the first ten lookups pass, then
      // id becomes R.id.tips_tv_user_info_act and that name is reported.
      id = R.id.action_bar_view;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and the result is cast by the assignment. A view with the right id but the wrong
      // class fails with a ClassCastException rather than the missing-view error.
      ActionBarView actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.info_ll_user_info_act;
      LinearLayout infoLlUserInfoAct = ViewBindings.findChildViewById(rootView, id);
      if (infoLlUserInfoAct == null) {
        break missingId;
      }

      id = R.id.loading_user_info_act;
      ProgressBar loadingUserInfoAct = ViewBindings.findChildViewById(rootView, id);
      if (loadingUserInfoAct == null) {
        break missingId;
      }

      id = R.id.pro_amount_cl_user_info_act;
      ConstraintLayout proAmountClUserInfoAct = ViewBindings.findChildViewById(rootView, id);
      if (proAmountClUserInfoAct == null) {
        break missingId;
      }

      id = R.id.pro_amount_tv_user_info_act;
      AppCompatTextView proAmountTvUserInfoAct = ViewBindings.findChildViewById(rootView, id);
      if (proAmountTvUserInfoAct == null) {
        break missingId;
      }

      id = R.id.pro_info_ll_user_info_act;
      LinearLayout proInfoLlUserInfoAct = ViewBindings.findChildViewById(rootView, id);
      if (proInfoLlUserInfoAct == null) {
        break missingId;
      }

      id = R.id.pro_level_cl_user_info_act;
      ConstraintLayout proLevelClUserInfoAct = ViewBindings.findChildViewById(rootView, id);
      if (proLevelClUserInfoAct == null) {
        break missingId;
      }

      id = R.id.pro_level_tv_user_info_act;
      AppCompatTextView proLevelTvUserInfoAct = ViewBindings.findChildViewById(rootView, id);
      if (proLevelTvUserInfoAct == null) {
        break missingId;
      }

      id = R.id.pro_time_cl_user_info_act;
      ConstraintLayout proTimeClUserInfoAct = ViewBindings.findChildViewById(rootView, id);
      if (proTimeClUserInfoAct == null) {
        break missingId;
      }

      id = R.id.pro_time_tv_user_info_act;
      AppCompatTextView proTimeTvUserInfoAct = ViewBindings.findChildViewById(rootView, id);
      if (proTimeTvUserInfoAct == null) {
        break missingId;
      }

      id = R.id.tips_tv_user_info_act;
      AppCompatTextView tipsTvUserInfoAct = ViewBindings.findChildViewById(rootView, id);
      if (tipsTvUserInfoAct == null) {
        break missingId;
      }

      id = R.id.user_email_cl_user_info_act;
      ConstraintLayout userEmailClUserInfoAct = ViewBindings.findChildViewById(rootView, id);
      if (userEmailClUserInfoAct == null) {
        break missingId;
      }

      id = R.id.user_email_tv_user_info_act;
      AppCompatTextView userEmailTvUserInfoAct = ViewBindings.findChildViewById(rootView, id);
      if (userEmailTvUserInfoAct == null) {
        break missingId;
      }

      id = R.id.user_icon_cl_user_info_act;
      ConstraintLayout userIconClUserInfoAct = ViewBindings.findChildViewById(rootView, id);
      if (userIconClUserInfoAct == null) {
        break missingId;
      }

      id = R.id.user_icon_img_user_info_act;
      YSNetImageView userIconImgUserInfoAct = ViewBindings.findChildViewById(rootView, id);
      if (userIconImgUserInfoAct == null) {
        break missingId;
      }

      id = R.id.user_name_cl_user_info_act;
      ConstraintLayout userNameClUserInfoAct = ViewBindings.findChildViewById(rootView, id);
      if (userNameClUserInfoAct == null) {
        break missingId;
      }

      id = R.id.user_name_tv_user_info_act;
      AppCompatTextView userNameTvUserInfoAct = ViewBindings.findChildViewById(rootView, id);
      if (userNameTvUserInfoAct == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all the lookups, so a root of the wrong
      // type is noticed after every child has already been found.
      return new ActivityUserinfoBinding((ConstraintLayout) rootView, actionBarView, infoLlUserInfoAct,
          loadingUserInfoAct, proAmountClUserInfoAct, proAmountTvUserInfoAct, proInfoLlUserInfoAct,
          proLevelClUserInfoAct, proLevelTvUserInfoAct, proTimeClUserInfoAct, proTimeTvUserInfoAct,
          tipsTvUserInfoAct, userEmailClUserInfoAct, userEmailTvUserInfoAct, userIconClUserInfoAct,
          userIconImgUserInfoAct, userNameClUserInfoAct, userNameTvUserInfoAct);
    }
    // Runs only on the error path. getResourceName turns the int id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, as a NullPointerException, instead of surfacing
    // later when one of the fields is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_mine_user_info layout to typed fields so callers reach its widgets without their
 * own id lookups. Both inflate overloads build the view tree and then hand it to bind. bind looks
 * up six required child views by id, casts each one to its declared widget type and passes them,
 * with the ConstraintLayout root, to the private constructor. Since every route ends in bind, an
 * inflated tree and a tree supplied by the caller get the same checks, and a missing child makes
 * bind throw instead of returning a partly filled object.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.quademex.common.imageloader.YSNetImageView;

import com.bridevan.zentarex.R;

/**
 * Each public field is non-null once an instance exists, because the constructor is reached only
 * after every lookup in bind has returned a view; the root stays private and is exposed through
 * getRoot.
 */
public final class ItemMineUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView defaultUserIconImgMineUserInfoItem;

  @NonNull
  public final AppCompatButton loginBtnMineUserInfoItem;

  @NonNull
  public final AppCompatImageView settingImgMineUserInfoItem;

  @NonNull
  public final AppCompatTextView userEmailTvMineUserInfoItem;

  @NonNull
  public final YSNetImageView userIconImgMineUserInfoItem;

  @NonNull
  public final AppCompatTextView userNameTvMineUserInfoItem;

  /**
   * Private so that instances come only from bind, which has already checked each argument; the
   * references are stored as given, with no copying or further checks.
   */
  private ItemMineUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView defaultUserIconImgMineUserInfoItem,
      @NonNull AppCompatButton loginBtnMineUserInfoItem,
      @NonNull AppCompatImageView settingImgMineUserInfoItem,
      @NonNull AppCompatTextView userEmailTvMineUserInfoItem,
      @NonNull YSNetImageView userIconImgMineUserInfoItem,
      @NonNull AppCompatTextView userNameTvMineUserInfoItem) {
    this.rootView = rootView;
    this.defaultUserIconImgMineUserInfoItem = defaultUserIconImgMineUserInfoItem;
    this.loginBtnMineUserInfoItem = loginBtnMineUserInfoItem;
    this.settingImgMineUserInfoItem = settingImgMineUserInfoItem;
    this.userEmailTvMineUserInfoItem = userEmailTvMineUserInfoItem;
    this.userIconImgMineUserInfoItem = userIconImgMineUserInfoItem;
    this.userNameTvMineUserInfoItem = userNameTvMineUserInfoItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes are not resolved against a container,
    // and the returned view is detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; with attachToRoot false,
    // inflate returns the layout root itself instead of the parent, and attaching is left to the
    // step below.
    View root = inflater.inflate(R.layout.item_mine_user_info, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, because addView
    // is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineUserInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Labeled block: a failed lookup breaks out with id still naming the view that was not found,
    // and only a full set of views reaches the return inside it.
    missingId: {
      id = R.id.default_user_icon_img_mine_user_info_item;
      // A view that has this id but a different class fails the cast with ClassCastException, not
      // with the missing-view exception below.
      AppCompatImageView defaultUserIconImgMineUserInfoItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (defaultUserIconImgMineUserInfoItem == null) {
        break missingId;
      }

      id = R.id.login_btn_mine_user_info_item;
      AppCompatButton loginBtnMineUserInfoItem = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (loginBtnMineUserInfoItem == null) {
        break missingId;
      }

      id = R.id.setting_img_mine_user_info_item;
      AppCompatImageView settingImgMineUserInfoItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingImgMineUserInfoItem == null) {
        break missingId;
      }

      id = R.id.user_email_tv_mine_user_info_item;
      AppCompatTextView userEmailTvMineUserInfoItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (userEmailTvMineUserInfoItem == null) {
        break missingId;
      }

      id = R.id.user_icon_img_mine_user_info_item;
      YSNetImageView userIconImgMineUserInfoItem = (YSNetImageView) ViewBindings.findChildViewById(rootView, id);
      if (userIconImgMineUserInfoItem == null) {
        break missingId;
      }

      id = R.id.user_name_tv_mine_user_info_item;
      AppCompatTextView userNameTvMineUserInfoItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameTvMineUserInfoItem == null) {
        break missingId;
      }

      // The root is assumed to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups have already succeeded.
      return new ItemMineUserInfoBinding((ConstraintLayout) rootView,
          defaultUserIconImgMineUserInfoItem, loginBtnMineUserInfoItem,
          settingImgMineUserInfoItem, userEmailTvMineUserInfoItem, userIconImgMineUserInfoItem,
          userNameTvMineUserInfoItem);
    }
    // Reached only through break. getResourceName turns the numeric id into its readable resource
    // name; for example, a tree that has the default icon but lacks login_btn_mine_user_info_item
    // stops at the second lookup, and the message names the login button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_image_agent, whose root is a DrawerLayout containing an action bar, an input
 * view, a fragment container, two RecyclerViews, a ratio group and several title texts. bind
 * resolves thirteen children by id in declaration order and stops at the first one missing. The
 * welcome child is treated as an included layout and wrapped in a LayoutWelcomeBinding. The
 * DrawerLayout root appears both as drawerLayoutImageAgentAct and through getRoot.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;
import com.bridevan.zentarex.ui.chat.AskInputView;

public final class ActivityImageAgentBinding implements ViewBinding {

  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final AskInputView askInputViewImageAgentAct;

  @NonNull
  public final FragmentContainerView chatHistoryFcvImageAgentAct;

  /**
   * Not a child: bind stores the root DrawerLayout here, so this field is the same object getRoot
   * returns.
   */
  @NonNull
  public final DrawerLayout drawerLayoutImageAgentAct;

  @NonNull
  public final RecyclerView imageStyleRlvImageAgentAct;

  @NonNull
  public final AppCompatTextView imageStyleTitleTvImageAgentAct;

  @NonNull
  public final ConstraintLayout mainClImageAgentAct;

  @NonNull
  public final AppCompatImageView ratioArrowImgImageAgentAct;

  @NonNull
  public final ConstraintLayout ratioClImageAgentAct;

  @NonNull
  public final AppCompatTextView ratioContentTvImageAgentAct;

  @NonNull
  public final AppCompatTextView ratioTitleTvImageAgentAct;

  @NonNull
  public final RecyclerView smartEditingRlvImageAgentAct;

  @NonNull
  public final AppCompatTextView smartEditingTitleTvImageAgentAct;

  /**
   * Holds a nested binding rather than a view. Its root is the welcome view found in this layout,
   * and the views inside it are reached through this object.
   */
  @NonNull
  public final LayoutWelcomeBinding welcomeImageAgentAct;

  @NonNull
  private final DrawerLayout rootView;

  private ActivityImageAgentBinding(@NonNull DrawerLayout rootView,
      @NonNull ActionBarView actionBarView, @NonNull AskInputView askInputViewImageAgentAct,
      @NonNull FragmentContainerView chatHistoryFcvImageAgentAct,
      @NonNull DrawerLayout drawerLayoutImageAgentAct,
      @NonNull RecyclerView imageStyleRlvImageAgentAct,
      @NonNull AppCompatTextView imageStyleTitleTvImageAgentAct,
      @NonNull ConstraintLayout mainClImageAgentAct,
      @NonNull AppCompatImageView ratioArrowImgImageAgentAct,
      @NonNull ConstraintLayout ratioClImageAgentAct,
      @NonNull AppCompatTextView ratioContentTvImageAgentAct,
      @NonNull AppCompatTextView ratioTitleTvImageAgentAct,
      @NonNull RecyclerView smartEditingRlvImageAgentAct,
      @NonNull AppCompatTextView smartEditingTitleTvImageAgentAct,
      @NonNull LayoutWelcomeBinding welcomeImageAgentAct) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.askInputViewImageAgentAct = askInputViewImageAgentAct;
    this.chatHistoryFcvImageAgentAct = chatHistoryFcvImageAgentAct;
    this.drawerLayoutImageAgentAct = drawerLayoutImageAgentAct;
    this.imageStyleRlvImageAgentAct = imageStyleRlvImageAgentAct;
    this.imageStyleTitleTvImageAgentAct = imageStyleTitleTvImageAgentAct;
    this.mainClImageAgentAct = mainClImageAgentAct;
    this.ratioArrowImgImageAgentAct = ratioArrowImgImageAgentAct;
    this.ratioClImageAgentAct = ratioClImageAgentAct;
    this.ratioContentTvImageAgentAct = ratioContentTvImageAgentAct;
    this.ratioTitleTvImageAgentAct = ratioTitleTvImageAgentAct;
    this.smartEditingRlvImageAgentAct = smartEditingRlvImageAgentAct;
    this.smartEditingTitleTvImageAgentAct = smartEditingTitleTvImageAgentAct;
    this.welcomeImageAgentAct = welcomeImageAgentAct;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns this layout's root. Attaching is done
    // by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageAgentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id naming the first child that was not found.
    // Later children are then not checked at all.
    missingId: {
      id = R.id.actionBarView;
      ActionBarView actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.askInputViewImageAgentAct;
      AskInputView askInputViewImageAgentAct = ViewBindings.findChildViewById(rootView, id);
      if (askInputViewImageAgentAct == null) {
        break missingId;
      }

      id = R.id.chatHistoryFcvImageAgentAct;
      FragmentContainerView chatHistoryFcvImageAgentAct = ViewBindings.findChildViewById(rootView, id);
      if (chatHistoryFcvImageAgentAct == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so it never causes a break. A root that is not a
      // DrawerLayout throws ClassCastException here.
      DrawerLayout drawerLayoutImageAgentAct = (DrawerLayout) rootView;

      id = R.id.imageStyleRlvImageAgentAct;
      RecyclerView imageStyleRlvImageAgentAct = ViewBindings.findChildViewById(rootView, id);
      if (imageStyleRlvImageAgentAct == null) {
        break missingId;
      }

      id = R.id.imageStyleTitleTvImageAgentAct;
      AppCompatTextView imageStyleTitleTvImageAgentAct = ViewBindings.findChildViewById(rootView, id);
      if (imageStyleTitleTvImageAgentAct == null) {
        break missingId;
      }

      id = R.id.mainClImageAgentAct;
      ConstraintLayout mainClImageAgentAct = ViewBindings.findChildViewById(rootView, id);
      if (mainClImageAgentAct == null) {
        break missingId;
      }

      id = R.id.ratioArrowImgImageAgentAct;
      AppCompatImageView ratioArrowImgImageAgentAct = ViewBindings.findChildViewById(rootView, id);
      if (ratioArrowImgImageAgentAct == null) {
        break missingId;
      }

      id = R.id.ratioClImageAgentAct;
      ConstraintLayout ratioClImageAgentAct = ViewBindings.findChildViewById(rootView, id);
      if (ratioClImageAgentAct == null) {
        break missingId;
      }

      id = R.id.ratioContentTvImageAgentAct;
      AppCompatTextView ratioContentTvImageAgentAct = ViewBindings.findChildViewById(rootView, id);
      if (ratioContentTvImageAgentAct == null) {
        break missingId;
      }

      id = R.id.ratioTitleTvImageAgentAct;
      AppCompatTextView ratioTitleTvImageAgentAct = ViewBindings.findChildViewById(rootView, id);
      if (ratioTitleTvImageAgentAct == null) {
        break missingId;
      }

      id = R.id.smartEditingRlvImageAgentAct;
      RecyclerView smartEditingRlvImageAgentAct = ViewBindings.findChildViewById(rootView, id);
      if (smartEditingRlvImageAgentAct == null) {
        break missingId;
      }

      id = R.id.smartEditingTitleTvImageAgentAct;
      AppCompatTextView smartEditingTitleTvImageAgentAct = ViewBindings.findChildViewById(rootView, id);
      if (smartEditingTitleTvImageAgentAct == null) {
        break missingId;
      }

      id = R.id.welcomeImageAgentAct;
      // The welcome child is found as a plain View, because its inner views are resolved by its
      // own binding, not by this one.
      View welcomeImageAgentAct = ViewBindings.findChildViewById(rootView, id);
      if (welcomeImageAgentAct == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any failure inside LayoutWelcomeBinding.bind
      // propagates out of this bind unchanged.
      LayoutWelcomeBinding binding_welcomeImageAgentAct = LayoutWelcomeBinding.bind(welcomeImageAgentAct);

      // Arguments follow field order, with the nested welcome binding last in place of the raw
      // welcome view.
      return new ActivityImageAgentBinding((DrawerLayout) rootView, actionBarView,
          askInputViewImageAgentAct, chatHistoryFcvImageAgentAct, drawerLayoutImageAgentAct,
          imageStyleRlvImageAgentAct, imageStyleTitleTvImageAgentAct, mainClImageAgentAct,
          ratioArrowImgImageAgentAct, ratioClImageAgentAct, ratioContentTvImageAgentAct,
          ratioTitleTvImageAgentAct, smartEditingRlvImageAgentAct, smartEditingTitleTvImageAgentAct,
          binding_welcomeImageAgentAct);
    }
    // Reached only through a break. The resource name of the missing id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bridevan.zentarex.R;

/**
 * Holds the two views of tab_main_layout; created only through bind, so neither field is null.
 */
public final class TabMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconImgMainTab;

  @NonNull
  public final AppCompatTextView nameTvMainTab;

  private TabMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconImgMainTab, @NonNull AppCompatTextView nameTvMainTab) {
    this.rootView = rootView;
    this.iconImgMainTab = iconImgMainTab;
    this.nameTvMainTab = nameTvMainTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes get no params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so the parent here only shapes layout params.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMainLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon_img_main_tab;
      // A view of another class under this id throws ClassCastException, not the missing-view
      // error.
      AppCompatImageView iconImgMainTab = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImgMainTab == null) {
        break missingId;
      }

      id = R.id.name_tv_main_tab;
      AppCompatTextView nameTvMainTab = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTvMainTab == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout.
      return new TabMainLayoutBinding((LinearLayout) rootView, iconImgMainTab, nameTvMainTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_welcome_template layout, exposing its root and three child views as typed fields.
 * Both inflate overloads build the view tree and pass it to bind. bind finds every required child
 * by ID before it constructs the binding. Code that already holds an inflated view can call bind
 * directly.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;

public final class ItemWelcomeTemplateBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout only after all three children are found, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView coverImgWelcomeTemplateItem;

  @NonNull
  public final AppCompatTextView nameTvWelcomeTemplateItem;

  @NonNull
  public final AppCompatTextView timeTvWelcomeTemplateItem;

  /**
   * Only bind calls this, and it passes only views it has checked for null, so every field is
   * non-null.
   */
  private ItemWelcomeTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView coverImgWelcomeTemplateItem,
      @NonNull AppCompatTextView nameTvWelcomeTemplateItem,
      @NonNull AppCompatTextView timeTvWelcomeTemplateItem) {
    this.rootView = rootView;
    this.coverImgWelcomeTemplateItem = coverImgWelcomeTemplateItem;
    this.nameTvWelcomeTemplateItem = nameTvWelcomeTemplateItem;
    this.timeTvWelcomeTemplateItem = timeTvWelcomeTemplateItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelcomeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelcomeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root rather than
    // parent. Passing parent still lets the inflater give the root layout params of the parent's
    // type.
    View root = inflater.inflate(R.layout.item_welcome_template, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelcomeTemplateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookups run cover, then name, then time; if name and time are both absent, the message
      // names name_tv_welcome_template_item.
      id = R.id.cover_img_welcome_template_item;
      ImageFilterView coverImgWelcomeTemplateItem = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (coverImgWelcomeTemplateItem == null) {
        break missingId;
      }

      id = R.id.name_tv_welcome_template_item;
      AppCompatTextView nameTvWelcomeTemplateItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTvWelcomeTemplateItem == null) {
        break missingId;
      }

      id = R.id.time_tv_welcome_template_item;
      AppCompatTextView timeTvWelcomeTemplateItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTvWelcomeTemplateItem == null) {
        break missingId;
      }

      return new ItemWelcomeTemplateBinding((ConstraintLayout) rootView, coverImgWelcomeTemplateItem,
          nameTvWelcomeTemplateItem, timeTvWelcomeTemplateItem);
    }
    // After a break, id still holds the ID that was not found, and getResourceName turns it into a
    // package:id/entry name. For example, a layout lacking time_tv_welcome_template_item passes
    // two lookups and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

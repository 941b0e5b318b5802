/*
 * Holds the five child views of an item_home_inbox_half_card tree under its ConstraintLayout root:
 * four text views and one image. Both inflate overloads end in bind, which looks the children up
 * by id in a fixed order. It either builds the binding with all five or throws, naming the first
 * id it could not find.
 */
package com.bridevan.zentarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridevan.zentarex.R;

/**
 * Holds the views of R.layout.item_home_inbox_half_card, as generated from that layout.
 */
public final class ItemHomeInboxHalfCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView desTvInboxHalfCardItem;

  @NonNull
  public final AppCompatImageView iconImgInboxHalfCardItem;

  @NonNull
  public final AppCompatTextView nameTvInboxHalfCardItem;

  @NonNull
  public final AppCompatTextView syncTvInboxHalfCardItem;

  @NonNull
  public final AppCompatTextView titleTvInboxHalfCardItem;

  /**
   * Private, so every instance comes from bind, which passes a view here only after checking it is
   * non-null.
   */
  private ItemHomeInboxHalfCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView desTvInboxHalfCardItem, @NonNull AppCompatImageView iconImgInboxHalfCardItem, @NonNull AppCompatTextView nameTvInboxHalfCardItem, @NonNull AppCompatTextView syncTvInboxHalfCardItem, @NonNull AppCompatTextView titleTvInboxHalfCardItem) {
    this.rootView = rootView;
    this.desTvInboxHalfCardItem = desTvInboxHalfCardItem;
    this.iconImgInboxHalfCardItem = iconImgInboxHalfCardItem;
    this.nameTvInboxHalfCardItem = nameTvInboxHalfCardItem;
    this.syncTvInboxHalfCardItem = syncTvInboxHalfCardItem;
    this.titleTvInboxHalfCardItem = titleTvInboxHalfCardItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeInboxHalfCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not applied and it is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeInboxHalfCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the new root; passing parent still lets its type
    // generate layout params, and addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_inbox_half_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeInboxHalfCardBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still holding the id just tried; the
    // return inside it is reached only when all five views were found.
    missingId: {
      id = R.id.desTvInboxHalfCardItem;
      // findChildViewById yields null when no view under rootView carries this id; the cast
      // expects the layout to declare it on an AppCompatTextView.
      AppCompatTextView desTvInboxHalfCardItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (desTvInboxHalfCardItem == null) {
        break missingId;
      }

      // Order decides the report: if desTvInboxHalfCardItem is found but this lookup fails, id
      // holds this image's id at the break, even if later views are missing too.
      id = R.id.iconImgInboxHalfCardItem;
      AppCompatImageView iconImgInboxHalfCardItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImgInboxHalfCardItem == null) {
        break missingId;
      }

      id = R.id.nameTvInboxHalfCardItem;
      AppCompatTextView nameTvInboxHalfCardItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTvInboxHalfCardItem == null) {
        break missingId;
      }

      id = R.id.syncTvInboxHalfCardItem;
      AppCompatTextView syncTvInboxHalfCardItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (syncTvInboxHalfCardItem == null) {
        break missingId;
      }

      id = R.id.titleTvInboxHalfCardItem;
      AppCompatTextView titleTvInboxHalfCardItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTvInboxHalfCardItem == null) {
        break missingId;
      }

      return new ItemHomeInboxHalfCardBinding((ConstraintLayout) rootView, desTvInboxHalfCardItem, iconImgInboxHalfCardItem, nameTvInboxHalfCardItem, syncTvInboxHalfCardItem, titleTvInboxHalfCardItem);
    }
    // Turns the numeric id into its full resource name so the message names the view rather than
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the five child views of an item_home_rich_media_half_card tree, three images and two
 * text views, beneath a ConstraintLayout root. inflate produces the tree and hands it to bind.
 * bind looks each child up in field order and constructs the binding only once all five are
 * present; otherwise it throws with the first missing id's name.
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
 * Holds the views of R.layout.item_home_rich_media_half_card, as generated from that layout.
 */
public final class ItemHomeRichMediaHalfCardBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so bind casts the given root to that type and getRoot returns it
   * without a further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView richMediaCoverImgHomeHeaderItem;

  @NonNull
  public final AppCompatImageView richMediaIconImgHomeHeaderItem;

  @NonNull
  public final AppCompatImageView richMediaPlayIconImgHomeHeaderItem;

  @NonNull
  public final AppCompatTextView richMediaTagTvHomeHeaderItem;

  @NonNull
  public final AppCompatTextView richMediaTitleTvHomeHeaderItem;

  /**
   * Arguments are stored in the order bind passes them; swapping two same-typed parameters would
   * still compile, so the order here and in bind must stay aligned.
   */
  private ItemHomeRichMediaHalfCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView richMediaCoverImgHomeHeaderItem, @NonNull AppCompatImageView richMediaIconImgHomeHeaderItem, @NonNull AppCompatImageView richMediaPlayIconImgHomeHeaderItem, @NonNull AppCompatTextView richMediaTagTvHomeHeaderItem, @NonNull AppCompatTextView richMediaTitleTvHomeHeaderItem) {
    this.rootView = rootView;
    this.richMediaCoverImgHomeHeaderItem = richMediaCoverImgHomeHeaderItem;
    this.richMediaIconImgHomeHeaderItem = richMediaIconImgHomeHeaderItem;
    this.richMediaPlayIconImgHomeHeaderItem = richMediaPlayIconImgHomeHeaderItem;
    this.richMediaTagTvHomeHeaderItem = richMediaTagTvHomeHeaderItem;
    this.richMediaTitleTvHomeHeaderItem = richMediaTitleTvHomeHeaderItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRichMediaHalfCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRichMediaHalfCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_rich_media_half_card, parent, false);
    // attachToParent with a null parent fails at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRichMediaHalfCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for all five failure checks, leaving id set to the
    // lookup that failed.
    missingId: {
      id = R.id.richMediaCoverImgHomeHeaderItem;
      // Returns null rather than throwing when the id is absent under rootView, which is what
      // routes control to the break.
      AppCompatImageView richMediaCoverImgHomeHeaderItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (richMediaCoverImgHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.richMediaIconImgHomeHeaderItem;
      AppCompatImageView richMediaIconImgHomeHeaderItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (richMediaIconImgHomeHeaderItem == null) {
        break missingId;
      }

      // If the cover and icon images resolve but this one does not, the checks stop here and the
      // two text views are never looked up.
      id = R.id.richMediaPlayIconImgHomeHeaderItem;
      AppCompatImageView richMediaPlayIconImgHomeHeaderItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (richMediaPlayIconImgHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.richMediaTagTvHomeHeaderItem;
      AppCompatTextView richMediaTagTvHomeHeaderItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (richMediaTagTvHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.richMediaTitleTvHomeHeaderItem;
      AppCompatTextView richMediaTitleTvHomeHeaderItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (richMediaTitleTvHomeHeaderItem == null) {
        break missingId;
      }

      // Reached only when none of the five lookups returned null.
      return new ItemHomeRichMediaHalfCardBinding((ConstraintLayout) rootView, richMediaCoverImgHomeHeaderItem, richMediaIconImgHomeHeaderItem, richMediaPlayIconImgHomeHeaderItem, richMediaTagTvHomeHeaderItem, richMediaTitleTvHomeHeaderItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name in package:type/entry form, so the absent view can be
    // found in the layout by name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds five child views of an item_home_multimedia_half_card tree, three images and two text
 * views, under a ConstraintLayout root. Callers get an instance from either inflate overload or
 * from bind on an existing tree. bind resolves the five ids one by one and throws on the first
 * that is absent, so a returned binding never has an unset field.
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
 * Holds the views of R.layout.item_home_multimedia_half_card, as generated from that layout.
 */
public final class ItemHomeMultimediaHalfCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; each public field below refers to a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView agentIconImgMultimediaHomeHeaderItem;

  @NonNull
  public final AppCompatTextView agentNameTvMultimediaHomeHeaderItem;

  @NonNull
  public final AppCompatImageView blurImgMultimediaHomeHeaderItem;

  @NonNull
  public final AppCompatImageView recordCoverImgMultimediaHomeHeaderItem;

  @NonNull
  public final AppCompatTextView titleTvMultimediaHomeHeaderItem;

  /**
   * Reached only from bind after every lookup succeeded, so the non-null annotations on these
   * parameters hold for every instance.
   */
  private ItemHomeMultimediaHalfCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView agentIconImgMultimediaHomeHeaderItem, @NonNull AppCompatTextView agentNameTvMultimediaHomeHeaderItem, @NonNull AppCompatImageView blurImgMultimediaHomeHeaderItem, @NonNull AppCompatImageView recordCoverImgMultimediaHomeHeaderItem, @NonNull AppCompatTextView titleTvMultimediaHomeHeaderItem) {
    this.rootView = rootView;
    this.agentIconImgMultimediaHomeHeaderItem = agentIconImgMultimediaHomeHeaderItem;
    this.agentNameTvMultimediaHomeHeaderItem = agentNameTvMultimediaHomeHeaderItem;
    this.blurImgMultimediaHomeHeaderItem = blurImgMultimediaHomeHeaderItem;
    this.recordCoverImgMultimediaHomeHeaderItem = recordCoverImgMultimediaHomeHeaderItem;
    this.titleTvMultimediaHomeHeaderItem = titleTvMultimediaHomeHeaderItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMultimediaHalfCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets a detached root to add
    // wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMultimediaHalfCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent, not the new root; inflating
    // detached and calling addView keeps root available for bind.
    View root = inflater.inflate(R.layout.item_home_multimedia_half_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMultimediaHalfCardBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup and left unchanged on break, so after the block it holds
    // the id of the first view not found.
    missingId: {
      id = R.id.agentIconImgMultimediaHomeHeaderItem;
      // The cast to AppCompatImageView relies on the layout declaring this id on that type; a
      // different view type fails here with ClassCastException, not through the missing-id path.
      AppCompatImageView agentIconImgMultimediaHomeHeaderItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (agentIconImgMultimediaHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.agentNameTvMultimediaHomeHeaderItem;
      AppCompatTextView agentNameTvMultimediaHomeHeaderItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (agentNameTvMultimediaHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.blurImgMultimediaHomeHeaderItem;
      AppCompatImageView blurImgMultimediaHomeHeaderItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (blurImgMultimediaHomeHeaderItem == null) {
        break missingId;
      }

      id = R.id.recordCoverImgMultimediaHomeHeaderItem;
      AppCompatImageView recordCoverImgMultimediaHomeHeaderItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (recordCoverImgMultimediaHomeHeaderItem == null) {
        break missingId;
      }

      // Example: if the four lookups above succeed and this one returns null, the exception
      // message names titleTvMultimediaHomeHeaderItem's resource.
      id = R.id.titleTvMultimediaHomeHeaderItem;
      AppCompatTextView titleTvMultimediaHomeHeaderItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTvMultimediaHomeHeaderItem == null) {
        break missingId;
      }

      return new ItemHomeMultimediaHalfCardBinding((ConstraintLayout) rootView, agentIconImgMultimediaHomeHeaderItem, agentNameTvMultimediaHomeHeaderItem, blurImgMultimediaHomeHeaderItem, recordCoverImgMultimediaHomeHeaderItem, titleTvMultimediaHomeHeaderItem);
    }
    // Runs only after a break; turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

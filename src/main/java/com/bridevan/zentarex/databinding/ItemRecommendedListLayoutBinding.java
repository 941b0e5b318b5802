/*
 * Binds the item_recommended_list_layout layout to five typed child views under a ConstraintLayout
 * root. Both inflate overloads create the tree and call bind, which looks up each child by id,
 * casts it to its field type and passes all of them to the private constructor. Among the children
 * are a FollowButtonView and a YSNetImageView; their casts require the views in the layout to be
 * instances of those classes. Any missing child makes bind throw, so a returned binding always has
 * all five fields set.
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

import cn.quademex.common.imageloader.YSNetImageView;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.widget.FollowButtonView;

/**
 * Each field is final and non-null; the root is private and reached only through getRoot.
 */
public final class ItemRecommendedListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView delImgRecommendedItem;

  @NonNull
  public final AppCompatTextView fansTvRecommendedItem;

  @NonNull
  public final FollowButtonView followTvRecommendedItem;

  @NonNull
  public final YSNetImageView iconImgRecommendedItem;

  @NonNull
  public final AppCompatTextView nameTvRecommendedItem;

  /**
   * Private: bind is the only caller, and it passes views that it has already checked for null.
   */
  private ItemRecommendedListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView delImgRecommendedItem,
      @NonNull AppCompatTextView fansTvRecommendedItem,
      @NonNull FollowButtonView followTvRecommendedItem,
      @NonNull YSNetImageView iconImgRecommendedItem,
      @NonNull AppCompatTextView nameTvRecommendedItem) {
    this.rootView = rootView;
    this.delImgRecommendedItem = delImgRecommendedItem;
    this.fansTvRecommendedItem = fansTvRecommendedItem;
    this.followTvRecommendedItem = followTvRecommendedItem;
    this.iconImgRecommendedItem = iconImgRecommendedItem;
    this.nameTvRecommendedItem = nameTvRecommendedItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets attachToRoot false so that it returns the layout root rather than the parent;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_recommended_list_layout, parent, false);
    // With this flag true, parent must not be null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedListLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Labeled block: each lookup sets id first, so breaking out leaves id naming the view that was
    // absent.
    missingId: {
      id = R.id.del_img_recommended_item;
      AppCompatImageView delImgRecommendedItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (delImgRecommendedItem == null) {
        break missingId;
      }

      id = R.id.fans_tv_recommended_item;
      AppCompatTextView fansTvRecommendedItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (fansTvRecommendedItem == null) {
        break missingId;
      }

      id = R.id.follow_tv_recommended_item;
      // Cast to FollowButtonView: a view with this id of any other class throws ClassCastException
      // instead of reaching the missing-view path.
      FollowButtonView followTvRecommendedItem = (FollowButtonView) ViewBindings.findChildViewById(rootView, id);
      if (followTvRecommendedItem == null) {
        break missingId;
      }

      id = R.id.icon_img_recommended_item;
      // Lookup order is delete icon, fans, follow, icon, name; when several are absent, the
      // exception names the earliest of these, for example the fans view if both it and the name
      // view are missing.
      YSNetImageView iconImgRecommendedItem = (YSNetImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImgRecommendedItem == null) {
        break missingId;
      }

      id = R.id.name_tv_recommended_item;
      AppCompatTextView nameTvRecommendedItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTvRecommendedItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemRecommendedListLayoutBinding((ConstraintLayout) rootView,
          delImgRecommendedItem, fansTvRecommendedItem, followTvRecommendedItem,
          iconImgRecommendedItem, nameTvRecommendedItem);
    }
    // Reached only through break; getResourceName turns the stored id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

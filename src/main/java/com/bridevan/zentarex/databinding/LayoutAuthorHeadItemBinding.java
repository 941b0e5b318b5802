/*
 * Binds layout_author_head_item: a ConstraintLayout root with sixteen child views found by ID and
 * exposed as final public fields. These are nine text views, a YSNetImageView, an
 * AppCompatImageView, a FollowButtonView and a title ConstraintLayout. The rest are three
 * LinearLayout groups (follow, followers, likes), each paired with a number text and a title text.
 * The inflate overloads create the tree and pass it to bind, which resolves all sixteen children
 * in a fixed order before it builds the binding. A view inflated elsewhere can go straight to
 * bind.
 */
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
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.quademex.common.imageloader.YSNetImageView;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.widget.FollowButtonView;

public final class LayoutAuthorHeadItemBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout only after all sixteen child lookups pass, so a
   * wrong root type shows up as ClassCastException rather than as the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accountTvAuthorHeadItem;

  @NonNull
  public final YSNetImageView authorImgAuthorHeadItem;

  /**
   * Holds the follow number and title text views below; the followers and likes groups repeat the
   * same shape of one LinearLayout plus two text views.
   */
  @NonNull
  public final LinearLayout followLlAuthorHeadItem;

  @NonNull
  public final AppCompatTextView followNumTvAuthorHeadItem;

  @NonNull
  public final AppCompatTextView followTitleTvAuthorHeadItem;

  @NonNull
  public final LinearLayout followersLlAuthorHeadItem;

  @NonNull
  public final AppCompatTextView followersNumTvAuthorHeadItem;

  @NonNull
  public final AppCompatTextView followersTitleTvAuthorHeadItem;

  /**
   * Typed as FollowButtonView, so the view with this ID in the layout must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final FollowButtonView followingBtnAuthorHeadItem;

  @NonNull
  public final LinearLayout likesLlAuthorHeadItem;

  @NonNull
  public final AppCompatTextView likesNumTvAuthorHeadItem;

  @NonNull
  public final AppCompatTextView likesTitleTvAuthorHeadItem;

  @NonNull
  public final AppCompatTextView nameTvAuthorHeadItem;

  @NonNull
  public final AppCompatTextView rlvTitleTvAuthorHeadItem;

  @NonNull
  public final AppCompatImageView searchImgAuthorHeadItem;

  /**
   * A ConstraintLayout found below the root, kept apart from rootView and from what getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout titleClAuthorHeadItem;

  /**
   * Private, and called once, from the end of bind. Arguments must line up with these parameters
   * by position, and nine of them are AppCompatTextViews. Swapping two text-view arguments would
   * still compile but would bind the wrong views.
   */
  private LayoutAuthorHeadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountTvAuthorHeadItem,
      @NonNull YSNetImageView authorImgAuthorHeadItem,
      @NonNull LinearLayout followLlAuthorHeadItem,
      @NonNull AppCompatTextView followNumTvAuthorHeadItem,
      @NonNull AppCompatTextView followTitleTvAuthorHeadItem,
      @NonNull LinearLayout followersLlAuthorHeadItem,
      @NonNull AppCompatTextView followersNumTvAuthorHeadItem,
      @NonNull AppCompatTextView followersTitleTvAuthorHeadItem,
      @NonNull FollowButtonView followingBtnAuthorHeadItem,
      @NonNull LinearLayout likesLlAuthorHeadItem,
      @NonNull AppCompatTextView likesNumTvAuthorHeadItem,
      @NonNull AppCompatTextView likesTitleTvAuthorHeadItem,
      @NonNull AppCompatTextView nameTvAuthorHeadItem,
      @NonNull AppCompatTextView rlvTitleTvAuthorHeadItem,
      @NonNull AppCompatImageView searchImgAuthorHeadItem,
      @NonNull ConstraintLayout titleClAuthorHeadItem) {
    this.rootView = rootView;
    this.accountTvAuthorHeadItem = accountTvAuthorHeadItem;
    this.authorImgAuthorHeadItem = authorImgAuthorHeadItem;
    this.followLlAuthorHeadItem = followLlAuthorHeadItem;
    this.followNumTvAuthorHeadItem = followNumTvAuthorHeadItem;
    this.followTitleTvAuthorHeadItem = followTitleTvAuthorHeadItem;
    this.followersLlAuthorHeadItem = followersLlAuthorHeadItem;
    this.followersNumTvAuthorHeadItem = followersNumTvAuthorHeadItem;
    this.followersTitleTvAuthorHeadItem = followersTitleTvAuthorHeadItem;
    this.followingBtnAuthorHeadItem = followingBtnAuthorHeadItem;
    this.likesLlAuthorHeadItem = likesLlAuthorHeadItem;
    this.likesNumTvAuthorHeadItem = likesNumTvAuthorHeadItem;
    this.likesTitleTvAuthorHeadItem = likesTitleTvAuthorHeadItem;
    this.nameTvAuthorHeadItem = nameTvAuthorHeadItem;
    this.rlvTitleTvAuthorHeadItem = rlvTitleTvAuthorHeadItem;
    this.searchImgAuthorHeadItem = searchImgAuthorHeadItem;
    this.titleClAuthorHeadItem = titleClAuthorHeadItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthorHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params; the returned getRoot() is
    // detached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthorHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params of the parent's type. Attaching is left
    // to addView, so the result is always the layout's root; a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.layout_author_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthorHeadItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookups run in the order below, and the first null ends the block. For example, a layout
      // missing both name_tv and search_img reports name_tv_author_head_item, because the
      // thirteenth lookup comes before the fifteenth.
      id = R.id.account_tv_author_head_item;
      AppCompatTextView accountTvAuthorHeadItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountTvAuthorHeadItem == null) {
        break missingId;
      }

      id = R.id.author_img_author_head_item;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so an ID placed on the root element is not found here.
      YSNetImageView authorImgAuthorHeadItem = (YSNetImageView) ViewBindings.findChildViewById(rootView, id);
      if (authorImgAuthorHeadItem == null) {
        break missingId;
      }

      id = R.id.follow_ll_author_head_item;
      LinearLayout followLlAuthorHeadItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (followLlAuthorHeadItem == null) {
        break missingId;
      }

      id = R.id.follow_num_tv_author_head_item;
      AppCompatTextView followNumTvAuthorHeadItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (followNumTvAuthorHeadItem == null) {
        break missingId;
      }

      id = R.id.follow_title_tv_author_head_item;
      AppCompatTextView followTitleTvAuthorHeadItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (followTitleTvAuthorHeadItem == null) {
        break missingId;
      }

      id = R.id.followers_ll_author_head_item;
      LinearLayout followersLlAuthorHeadItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (followersLlAuthorHeadItem == null) {
        break missingId;
      }

      id = R.id.followers_num_tv_author_head_item;
      AppCompatTextView followersNumTvAuthorHeadItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (followersNumTvAuthorHeadItem == null) {
        break missingId;
      }

      id = R.id.followers_title_tv_author_head_item;
      AppCompatTextView followersTitleTvAuthorHeadItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (followersTitleTvAuthorHeadItem == null) {
        break missingId;
      }

      id = R.id.following_btn_author_head_item;
      FollowButtonView followingBtnAuthorHeadItem = (FollowButtonView) ViewBindings.findChildViewById(rootView, id);
      if (followingBtnAuthorHeadItem == null) {
        break missingId;
      }

      id = R.id.likes_ll_author_head_item;
      LinearLayout likesLlAuthorHeadItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (likesLlAuthorHeadItem == null) {
        break missingId;
      }

      id = R.id.likes_num_tv_author_head_item;
      AppCompatTextView likesNumTvAuthorHeadItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (likesNumTvAuthorHeadItem == null) {
        break missingId;
      }

      id = R.id.likes_title_tv_author_head_item;
      AppCompatTextView likesTitleTvAuthorHeadItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (likesTitleTvAuthorHeadItem == null) {
        break missingId;
      }

      id = R.id.name_tv_author_head_item;
      AppCompatTextView nameTvAuthorHeadItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTvAuthorHeadItem == null) {
        break missingId;
      }

      id = R.id.rlv_title_tv_author_head_item;
      AppCompatTextView rlvTitleTvAuthorHeadItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rlvTitleTvAuthorHeadItem == null) {
        break missingId;
      }

      id = R.id.search_img_author_head_item;
      AppCompatImageView searchImgAuthorHeadItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchImgAuthorHeadItem == null) {
        break missingId;
      }

      id = R.id.title_cl_author_head_item;
      ConstraintLayout titleClAuthorHeadItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleClAuthorHeadItem == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views, so the binding is never
      // built with a missing child.
      return new LayoutAuthorHeadItemBinding((ConstraintLayout) rootView, accountTvAuthorHeadItem,
          authorImgAuthorHeadItem, followLlAuthorHeadItem, followNumTvAuthorHeadItem,
          followTitleTvAuthorHeadItem, followersLlAuthorHeadItem, followersNumTvAuthorHeadItem,
          followersTitleTvAuthorHeadItem, followingBtnAuthorHeadItem, likesLlAuthorHeadItem,
          likesNumTvAuthorHeadItem, likesTitleTvAuthorHeadItem, nameTvAuthorHeadItem,
          rlvTitleTvAuthorHeadItem, searchImgAuthorHeadItem, titleClAuthorHeadItem);
    }
    // id holds the ID of the lookup that broke out, and getResourceName renders it as
    // package:id/entry. For example, it ends in id/following_btn_author_head_item when the ninth
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_mine layout, so callers can reach them
 * without repeated lookups. The inflate overloads inflate that layout and pass its root to bind.
 * bind finds each of the 40 required views by id, casts each to its declared type and hands them
 * all to the private constructor. If any lookup returns null, bind stops at that id and throws a
 * NullPointerException naming it, so a returned binding never has a null field. getRoot returns
 * the root ConstraintLayout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.quademex.common.imageloader.YSNetImageView;

import com.bridevan.zentarex.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The view passed to bind, already cast to ConstraintLayout; getRoot hands it back, and it is
   * the one view field that is not public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set only by the constructor, and bind builds a binding
   * only after every lookup has succeeded, so none of these fields is null on a returned instance.
   */
  @NonNull
  public final AppCompatImageView chatHistoryArrowImgMineFrag;

  @NonNull
  public final ConstraintLayout chatHistoryClMineFrag;

  @NonNull
  public final AppCompatImageView chatHistoryImgMineFrag;

  @NonNull
  public final AppCompatTextView chatHistoryTvMineFrag;

  @NonNull
  public final LinearLayout followInfoLlMineFrag;

  @NonNull
  public final AppCompatTextView followersCountTvMineFrag;

  @NonNull
  public final LinearLayout followersLlMineFrag;

  @NonNull
  public final AppCompatTextView followingCountTvMineFrag;

  @NonNull
  public final LinearLayout followingLlMineFrag;

  @NonNull
  public final LinearLayout historyLlMineFrag;

  /**
   * Its type comes from the cn.quademex.common.imageloader package rather than AppCompat, so the
   * cast in bind needs the layout to declare that class, or a subclass, under this id.
   */
  @NonNull
  public final YSNetImageView iconImgMineFrag;

  @NonNull
  public final AppCompatTextView likesCountTvMineFrag;

  @NonNull
  public final LinearLayout likesLlMineFrag;

  @NonNull
  public final AppCompatImageView myLikeArrowImgMineFrag;

  @NonNull
  public final ConstraintLayout myLikeClMineFrag;

  @NonNull
  public final AppCompatImageView myLikeImgMineFrag;

  @NonNull
  public final AppCompatTextView myLikeTvMineFrag;

  @NonNull
  public final ConstraintLayout myPostClMineFrag;

  @NonNull
  public final AppCompatImageView mySavesArrowImgMineFrag;

  @NonNull
  public final ConstraintLayout mySavesClMineFrag;

  @NonNull
  public final AppCompatImageView mySavesImgMineFrag;

  @NonNull
  public final AppCompatTextView mySavesTvMineFrag;

  @NonNull
  public final AppCompatImageView postArrowImgMineFrag;

  @NonNull
  public final AppCompatTextView postCountTvMineFrag;

  @NonNull
  public final AppCompatImageView postImgMineFrag;

  @NonNull
  public final LinearLayout postLlMineFrag;

  @NonNull
  public final AppCompatTextView postTvMineFrag;

  @NonNull
  public final ConstraintLayout proClMineFrag;

  @NonNull
  public final AppCompatTextView proDesTvMineFrag;

  @NonNull
  public final AppCompatImageView proTagImgMineFrag;

  @NonNull
  public final AppCompatTextView proTitleTvMineFrag;

  @NonNull
  public final AppCompatImageView settingsArrowImgMineFrag;

  @NonNull
  public final ConstraintLayout settingsClMineFrag;

  @NonNull
  public final AppCompatImageView settingsImgMineFrag;

  @NonNull
  public final LinearLayout settingsLlMineFrag;

  @NonNull
  public final AppCompatTextView settingsTvMineFrag;

  /**
   * Found with the same child lookup as the others, so this refresh layout is a view below the
   * root, not the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshMineFrag;

  @NonNull
  public final AppCompatTextView userEmailTvMineFrag;

  @NonNull
  public final ConstraintLayout userInfoClMineFrag;

  @NonNull
  public final AppCompatTextView userNameTvMineFrag;

  /**
   * Private, so instances come only from bind. The argument order here must match the call at the
   * end of bind exactly. Many neighbours share a type, such as several AppCompatImageView or
   * AppCompatTextView in a row, so a swapped pair would still compile but wire a field to the
   * wrong view.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chatHistoryArrowImgMineFrag,
      @NonNull ConstraintLayout chatHistoryClMineFrag,
      @NonNull AppCompatImageView chatHistoryImgMineFrag,
      @NonNull AppCompatTextView chatHistoryTvMineFrag,
      @NonNull LinearLayout followInfoLlMineFrag,
      @NonNull AppCompatTextView followersCountTvMineFrag,
      @NonNull LinearLayout followersLlMineFrag,
      @NonNull AppCompatTextView followingCountTvMineFrag,
      @NonNull LinearLayout followingLlMineFrag, @NonNull LinearLayout historyLlMineFrag,
      @NonNull YSNetImageView iconImgMineFrag, @NonNull AppCompatTextView likesCountTvMineFrag,
      @NonNull LinearLayout likesLlMineFrag, @NonNull AppCompatImageView myLikeArrowImgMineFrag,
      @NonNull ConstraintLayout myLikeClMineFrag, @NonNull AppCompatImageView myLikeImgMineFrag,
      @NonNull AppCompatTextView myLikeTvMineFrag, @NonNull ConstraintLayout myPostClMineFrag,
      @NonNull AppCompatImageView mySavesArrowImgMineFrag,
      @NonNull ConstraintLayout mySavesClMineFrag, @NonNull AppCompatImageView mySavesImgMineFrag,
      @NonNull AppCompatTextView mySavesTvMineFrag, @NonNull AppCompatImageView postArrowImgMineFrag,
      @NonNull AppCompatTextView postCountTvMineFrag, @NonNull AppCompatImageView postImgMineFrag,
      @NonNull LinearLayout postLlMineFrag, @NonNull AppCompatTextView postTvMineFrag,
      @NonNull ConstraintLayout proClMineFrag, @NonNull AppCompatTextView proDesTvMineFrag,
      @NonNull AppCompatImageView proTagImgMineFrag,
      @NonNull AppCompatTextView proTitleTvMineFrag,
      @NonNull AppCompatImageView settingsArrowImgMineFrag,
      @NonNull ConstraintLayout settingsClMineFrag, @NonNull AppCompatImageView settingsImgMineFrag,
      @NonNull LinearLayout settingsLlMineFrag, @NonNull AppCompatTextView settingsTvMineFrag,
      @NonNull SwipeRefreshLayout swipeRefreshMineFrag,
      @NonNull AppCompatTextView userEmailTvMineFrag,
      @NonNull ConstraintLayout userInfoClMineFrag, @NonNull AppCompatTextView userNameTvMineFrag) {
    // Plain assignments with no checks: the non-null guarantee rests entirely on bind's lookups
    // having run first.
    this.rootView = rootView;
    this.chatHistoryArrowImgMineFrag = chatHistoryArrowImgMineFrag;
    this.chatHistoryClMineFrag = chatHistoryClMineFrag;
    this.chatHistoryImgMineFrag = chatHistoryImgMineFrag;
    this.chatHistoryTvMineFrag = chatHistoryTvMineFrag;
    this.followInfoLlMineFrag = followInfoLlMineFrag;
    this.followersCountTvMineFrag = followersCountTvMineFrag;
    this.followersLlMineFrag = followersLlMineFrag;
    this.followingCountTvMineFrag = followingCountTvMineFrag;
    this.followingLlMineFrag = followingLlMineFrag;
    this.historyLlMineFrag = historyLlMineFrag;
    this.iconImgMineFrag = iconImgMineFrag;
    this.likesCountTvMineFrag = likesCountTvMineFrag;
    this.likesLlMineFrag = likesLlMineFrag;
    this.myLikeArrowImgMineFrag = myLikeArrowImgMineFrag;
    this.myLikeClMineFrag = myLikeClMineFrag;
    this.myLikeImgMineFrag = myLikeImgMineFrag;
    this.myLikeTvMineFrag = myLikeTvMineFrag;
    this.myPostClMineFrag = myPostClMineFrag;
    this.mySavesArrowImgMineFrag = mySavesArrowImgMineFrag;
    this.mySavesClMineFrag = mySavesClMineFrag;
    this.mySavesImgMineFrag = mySavesImgMineFrag;
    this.mySavesTvMineFrag = mySavesTvMineFrag;
    this.postArrowImgMineFrag = postArrowImgMineFrag;
    this.postCountTvMineFrag = postCountTvMineFrag;
    this.postImgMineFrag = postImgMineFrag;
    this.postLlMineFrag = postLlMineFrag;
    this.postTvMineFrag = postTvMineFrag;
    this.proClMineFrag = proClMineFrag;
    this.proDesTvMineFrag = proDesTvMineFrag;
    this.proTagImgMineFrag = proTagImgMineFrag;
    this.proTitleTvMineFrag = proTitleTvMineFrag;
    this.settingsArrowImgMineFrag = settingsArrowImgMineFrag;
    this.settingsClMineFrag = settingsClMineFrag;
    this.settingsImgMineFrag = settingsImgMineFrag;
    this.settingsLlMineFrag = settingsLlMineFrag;
    this.settingsTvMineFrag = settingsTvMineFrag;
    this.swipeRefreshMineFrag = swipeRefreshMineFrag;
    this.userEmailTvMineFrag = userEmailTvMineFrag;
    this.userInfoClMineFrag = userInfoClMineFrag;
    this.userNameTvMineFrag = userNameTvMineFrag;
  }

  /**
   * Returns the same ConstraintLayout instance on every call; with the inflate overloads it is the
   * top view of the inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks to attach. Passing parent
    // still lets LayoutInflater build the root's layout params from it, while the attach is done
    // separately below. With attachToRoot true the inflater would return parent instead of the
    // layout's own top view, and bind's root cast would then fail.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view still throws even though the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block works as a forward jump. Any failed lookup breaks out to the error path
    // after the block, and full success returns from inside it, so the code after the block runs
    // only on failure.
    missingId: {
      id = R.id.chat_history_arrow_img_mine_frag;
      // The cast assumes the view with this id is an AppCompatImageView. A view of another type
      // under the id throws ClassCastException here instead of the missing-view error.
      AppCompatImageView chatHistoryArrowImgMineFrag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatHistoryArrowImgMineFrag == null) {
        break missingId;
      }

      id = R.id.chat_history_cl_mine_frag;
      // Lookups stop at the first null. For example, if chat_history_arrow_img_mine_frag exists
      // but chat_history_cl_mine_frag does not, id still holds the second id when the block is
      // left, so the error names it, and the later views are never checked.
      ConstraintLayout chatHistoryClMineFrag = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatHistoryClMineFrag == null) {
        break missingId;
      }

      id = R.id.chat_history_img_mine_frag;
      AppCompatImageView chatHistoryImgMineFrag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatHistoryImgMineFrag == null) {
        break missingId;
      }

      id = R.id.chat_history_tv_mine_frag;
      AppCompatTextView chatHistoryTvMineFrag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (chatHistoryTvMineFrag == null) {
        break missingId;
      }

      id = R.id.follow_info_ll_mine_frag;
      // LinearLayout and ConstraintLayout ids are required just like the text and image views, so
      // removing any of them from the layout makes bind fail even if nothing reads that field.
      LinearLayout followInfoLlMineFrag = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (followInfoLlMineFrag == null) {
        break missingId;
      }

      id = R.id.followers_count_tv_mine_frag;
      AppCompatTextView followersCountTvMineFrag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (followersCountTvMineFrag == null) {
        break missingId;
      }

      id = R.id.followers_ll_mine_frag;
      LinearLayout followersLlMineFrag = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (followersLlMineFrag == null) {
        break missingId;
      }

      id = R.id.following_count_tv_mine_frag;
      // Ids are checked in alphabetical order of their names; follow_info sorts before followers
      // because the underscore sorts before the letter e. When several views are missing, the
      // error reports only the alphabetically first one.
      AppCompatTextView followingCountTvMineFrag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (followingCountTvMineFrag == null) {
        break missingId;
      }

      id = R.id.following_ll_mine_frag;
      LinearLayout followingLlMineFrag = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (followingLlMineFrag == null) {
        break missingId;
      }

      id = R.id.history_ll_mine_frag;
      LinearLayout historyLlMineFrag = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyLlMineFrag == null) {
        break missingId;
      }

      id = R.id.icon_img_mine_frag;
      // The cast targets YSNetImageView exactly, so declaring a plain ImageView under
      // icon_img_mine_frag would throw ClassCastException here.
      YSNetImageView iconImgMineFrag = (YSNetImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImgMineFrag == null) {
        break missingId;
      }

      id = R.id.likes_count_tv_mine_frag;
      AppCompatTextView likesCountTvMineFrag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (likesCountTvMineFrag == null) {
        break missingId;
      }

      id = R.id.likes_ll_mine_frag;
      LinearLayout likesLlMineFrag = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (likesLlMineFrag == null) {
        break missingId;
      }

      id = R.id.my_like_arrow_img_mine_frag;
      AppCompatImageView myLikeArrowImgMineFrag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (myLikeArrowImgMineFrag == null) {
        break missingId;
      }

      id = R.id.my_like_cl_mine_frag;
      ConstraintLayout myLikeClMineFrag = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (myLikeClMineFrag == null) {
        break missingId;
      }

      id = R.id.my_like_img_mine_frag;
      AppCompatImageView myLikeImgMineFrag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (myLikeImgMineFrag == null) {
        break missingId;
      }

      id = R.id.my_like_tv_mine_frag;
      AppCompatTextView myLikeTvMineFrag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (myLikeTvMineFrag == null) {
        break missingId;
      }

      id = R.id.my_post_cl_mine_frag;
      ConstraintLayout myPostClMineFrag = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (myPostClMineFrag == null) {
        break missingId;
      }

      id = R.id.my_saves_arrow_img_mine_frag;
      AppCompatImageView mySavesArrowImgMineFrag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mySavesArrowImgMineFrag == null) {
        break missingId;
      }

      id = R.id.my_saves_cl_mine_frag;
      ConstraintLayout mySavesClMineFrag = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mySavesClMineFrag == null) {
        break missingId;
      }

      id = R.id.my_saves_img_mine_frag;
      AppCompatImageView mySavesImgMineFrag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mySavesImgMineFrag == null) {
        break missingId;
      }

      id = R.id.my_saves_tv_mine_frag;
      AppCompatTextView mySavesTvMineFrag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mySavesTvMineFrag == null) {
        break missingId;
      }

      id = R.id.post_arrow_img_mine_frag;
      AppCompatImageView postArrowImgMineFrag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (postArrowImgMineFrag == null) {
        break missingId;
      }

      id = R.id.post_count_tv_mine_frag;
      // bind checks only that each view exists and has the right type, never its contents, so the
      // text in count views like this one is left as the layout defines it.
      AppCompatTextView postCountTvMineFrag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (postCountTvMineFrag == null) {
        break missingId;
      }

      id = R.id.post_img_mine_frag;
      AppCompatImageView postImgMineFrag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (postImgMineFrag == null) {
        break missingId;
      }

      id = R.id.post_ll_mine_frag;
      LinearLayout postLlMineFrag = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (postLlMineFrag == null) {
        break missingId;
      }

      id = R.id.post_tv_mine_frag;
      AppCompatTextView postTvMineFrag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (postTvMineFrag == null) {
        break missingId;
      }

      id = R.id.pro_cl_mine_frag;
      ConstraintLayout proClMineFrag = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (proClMineFrag == null) {
        break missingId;
      }

      id = R.id.pro_des_tv_mine_frag;
      AppCompatTextView proDesTvMineFrag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (proDesTvMineFrag == null) {
        break missingId;
      }

      id = R.id.pro_tag_img_mine_frag;
      AppCompatImageView proTagImgMineFrag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (proTagImgMineFrag == null) {
        break missingId;
      }

      id = R.id.pro_title_tv_mine_frag;
      AppCompatTextView proTitleTvMineFrag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (proTitleTvMineFrag == null) {
        break missingId;
      }

      id = R.id.settings_arrow_img_mine_frag;
      // The settings group has five required ids, one more than the chat-history, my-like and
      // my-saves groups because it adds a LinearLayout; each is checked on its own.
      AppCompatImageView settingsArrowImgMineFrag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingsArrowImgMineFrag == null) {
        break missingId;
      }

      id = R.id.settings_cl_mine_frag;
      ConstraintLayout settingsClMineFrag = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsClMineFrag == null) {
        break missingId;
      }

      id = R.id.settings_img_mine_frag;
      AppCompatImageView settingsImgMineFrag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingsImgMineFrag == null) {
        break missingId;
      }

      id = R.id.settings_ll_mine_frag;
      LinearLayout settingsLlMineFrag = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsLlMineFrag == null) {
        break missingId;
      }

      id = R.id.settings_tv_mine_frag;
      AppCompatTextView settingsTvMineFrag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsTvMineFrag == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_mine_frag;
      // The SwipeRefreshLayout is required like every other view; its place in the order only
      // decides which id is reported when several are missing.
      SwipeRefreshLayout swipeRefreshMineFrag = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMineFrag == null) {
        break missingId;
      }

      id = R.id.user_email_tv_mine_frag;
      AppCompatTextView userEmailTvMineFrag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (userEmailTvMineFrag == null) {
        break missingId;
      }

      id = R.id.user_info_cl_mine_frag;
      ConstraintLayout userInfoClMineFrag = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (userInfoClMineFrag == null) {
        break missingId;
      }

      id = R.id.user_name_tv_mine_frag;
      // Last lookup: getting past this check means all 40 views were found.
      AppCompatTextView userNameTvMineFrag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameTvMineFrag == null) {
        break missingId;
      }

      // The root cast assumes fragment_mine's top element is a ConstraintLayout. Calling bind on
      // any other root type throws ClassCastException here, after all 40 child lookups have
      // already succeeded.
      return new FragmentMineBinding((ConstraintLayout) rootView, chatHistoryArrowImgMineFrag,
          chatHistoryClMineFrag, chatHistoryImgMineFrag, chatHistoryTvMineFrag,
          followInfoLlMineFrag, followersCountTvMineFrag, followersLlMineFrag,
          followingCountTvMineFrag, followingLlMineFrag, historyLlMineFrag, iconImgMineFrag,
          likesCountTvMineFrag, likesLlMineFrag, myLikeArrowImgMineFrag, myLikeClMineFrag,
          myLikeImgMineFrag, myLikeTvMineFrag, myPostClMineFrag, mySavesArrowImgMineFrag,
          mySavesClMineFrag, mySavesImgMineFrag, mySavesTvMineFrag, postArrowImgMineFrag,
          postCountTvMineFrag, postImgMineFrag, postLlMineFrag, postTvMineFrag, proClMineFrag,
          proDesTvMineFrag, proTagImgMineFrag, proTitleTvMineFrag, settingsArrowImgMineFrag,
          settingsClMineFrag, settingsImgMineFrag, settingsLlMineFrag, settingsTvMineFrag,
          swipeRefreshMineFrag, userEmailTvMineFrag, userInfoClMineFrag, userNameTvMineFrag);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName turns
    // it into the full package:type/entry name for the message, and this local may share the
    // label's name because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract, and the message names
    // the failing id for whoever inflated a mismatched layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

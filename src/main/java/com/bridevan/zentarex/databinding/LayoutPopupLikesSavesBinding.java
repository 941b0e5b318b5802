/*
 * Binds the likes and saves popup: a confirm button and a title, plus an icon, a label and a count
 * text for each of likes and saves, all under a ConstraintLayout root. inflate builds the layout
 * and passes the root to bind. bind looks up all eight children in a fixed order and returns a
 * binding only if every one is found. The first absent view stops the lookups, and its id becomes
 * the resource name in the thrown NullPointerException.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;

public final class LayoutPopupLikesSavesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmBtnLikesSavesPopup;

  /**
   * Count and label are separate text views for each of likes and saves, so a number can be set on
   * a count without touching its label.
   */
  @NonNull
  public final AppCompatTextView likesCountTvLikesSavesPopup;

  @NonNull
  public final AppCompatImageView likesImgLikesSavesPopup;

  @NonNull
  public final AppCompatTextView likesTvLikesSavesPopup;

  @NonNull
  public final AppCompatTextView savesCountTvLikesSavesPopup;

  @NonNull
  public final AppCompatImageView savesImgLikesSavesPopup;

  @NonNull
  public final AppCompatTextView savesTvLikesSavesPopup;

  @NonNull
  public final AppCompatTextView titleTvLikesSavesPopup;

  private LayoutPopupLikesSavesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmBtnLikesSavesPopup,
      @NonNull AppCompatTextView likesCountTvLikesSavesPopup,
      @NonNull AppCompatImageView likesImgLikesSavesPopup,
      @NonNull AppCompatTextView likesTvLikesSavesPopup,
      @NonNull AppCompatTextView savesCountTvLikesSavesPopup,
      @NonNull AppCompatImageView savesImgLikesSavesPopup,
      @NonNull AppCompatTextView savesTvLikesSavesPopup,
      @NonNull AppCompatTextView titleTvLikesSavesPopup) {
    this.rootView = rootView;
    this.confirmBtnLikesSavesPopup = confirmBtnLikesSavesPopup;
    this.likesCountTvLikesSavesPopup = likesCountTvLikesSavesPopup;
    this.likesImgLikesSavesPopup = likesImgLikesSavesPopup;
    this.likesTvLikesSavesPopup = likesTvLikesSavesPopup;
    this.savesCountTvLikesSavesPopup = savesCountTvLikesSavesPopup;
    this.savesImgLikesSavesPopup = savesImgLikesSavesPopup;
    this.savesTvLikesSavesPopup = savesTvLikesSavesPopup;
    this.titleTvLikesSavesPopup = titleTvLikesSavesPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupLikesSavesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent and leaves it detached, so attachment is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupLikesSavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below so that it follows attachToParent. That call needs a
    // non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.layout_popup_likes_saves, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupLikesSavesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirm_btn_likes_saves_popup;
      AppCompatButton confirmBtnLikesSavesPopup = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtnLikesSavesPopup == null) {
        break missingId;
      }

      // Order matters only for the error. With the confirm button present and both count views
      // missing, the break here leaves id at likes_count_tv_likes_saves_popup, and the saves count
      // is never checked.
      id = R.id.likes_count_tv_likes_saves_popup;
      AppCompatTextView likesCountTvLikesSavesPopup = ViewBindings.findChildViewById(rootView, id);
      if (likesCountTvLikesSavesPopup == null) {
        break missingId;
      }

      id = R.id.likes_img_likes_saves_popup;
      AppCompatImageView likesImgLikesSavesPopup = ViewBindings.findChildViewById(rootView, id);
      if (likesImgLikesSavesPopup == null) {
        break missingId;
      }

      id = R.id.likes_tv_likes_saves_popup;
      AppCompatTextView likesTvLikesSavesPopup = ViewBindings.findChildViewById(rootView, id);
      if (likesTvLikesSavesPopup == null) {
        break missingId;
      }

      id = R.id.saves_count_tv_likes_saves_popup;
      AppCompatTextView savesCountTvLikesSavesPopup = ViewBindings.findChildViewById(rootView, id);
      if (savesCountTvLikesSavesPopup == null) {
        break missingId;
      }

      // Reached only if the confirm button and the likes views were found along with the saves
      // count.
      id = R.id.saves_img_likes_saves_popup;
      AppCompatImageView savesImgLikesSavesPopup = ViewBindings.findChildViewById(rootView, id);
      if (savesImgLikesSavesPopup == null) {
        break missingId;
      }

      id = R.id.saves_tv_likes_saves_popup;
      AppCompatTextView savesTvLikesSavesPopup = ViewBindings.findChildViewById(rootView, id);
      if (savesTvLikesSavesPopup == null) {
        break missingId;
      }

      id = R.id.title_tv_likes_saves_popup;
      AppCompatTextView titleTvLikesSavesPopup = ViewBindings.findChildViewById(rootView, id);
      if (titleTvLikesSavesPopup == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Swapping two views of the same
      // type, such as the likes and saves count texts, would still compile but fill the wrong
      // fields.
      return new LayoutPopupLikesSavesBinding((ConstraintLayout) rootView,
          confirmBtnLikesSavesPopup, likesCountTvLikesSavesPopup, likesImgLikesSavesPopup,
          likesTvLikesSavesPopup, savesCountTvLikesSavesPopup, savesImgLikesSavesPopup,
          savesTvLikesSavesPopup, titleTvLikesSavesPopup);
    }
    // id holds the last value assigned before the break, which is the missing view's id, so the
    // message names exactly one view even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

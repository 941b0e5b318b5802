/*
 * Gives the chat video preview screen typed access to its views: the action bar, the player view
 * and time bar, the start image, the progress bar, and the download and share texts. inflate
 * builds activity_chat_video_preview and hands the root to bind. bind looks up seven children and
 * builds the binding. The root is kept under two fields: private rootView_ for getRoot, and public
 * rootView, which the local rootLayout fills. A missing child makes bind throw, naming its id.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;

public final class ActivityChatVideoPreviewBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field. Both end
   * up holding the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final AppCompatTextView downloadTvChatVideoPreviewAct;

  @NonNull
  public final ProgressBar loadingChatVideoPreviewAct;

  @NonNull
  public final PlayerView playerChatVideoPreviewAct;

  /**
   * The root itself, not a child found by id. bind fills it from the local rootLayout, the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView shareTvChatVideoPreviewAct;

  @NonNull
  public final AppCompatImageView startVideoImgChatVideoPreviewAct;

  @NonNull
  public final DefaultTimeBar timeBarChatVideoPreviewAct;

  /**
   * Argument order matters: rootView_ is the root for getRoot, and the sixth argument rootView is
   * the public alias of that same root.
   */
  private ActivityChatVideoPreviewBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ActionBarView actionBarView,
      @NonNull AppCompatTextView downloadTvChatVideoPreviewAct,
      @NonNull ProgressBar loadingChatVideoPreviewAct,
      @NonNull PlayerView playerChatVideoPreviewAct, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView shareTvChatVideoPreviewAct,
      @NonNull AppCompatImageView startVideoImgChatVideoPreviewAct,
      @NonNull DefaultTimeBar timeBarChatVideoPreviewAct) {
    this.rootView_ = rootView_;
    this.actionBarView = actionBarView;
    this.downloadTvChatVideoPreviewAct = downloadTvChatVideoPreviewAct;
    this.loadingChatVideoPreviewAct = loadingChatVideoPreviewAct;
    this.playerChatVideoPreviewAct = playerChatVideoPreviewAct;
    this.rootView = rootView;
    this.shareTvChatVideoPreviewAct = shareTvChatVideoPreviewAct;
    this.startVideoImgChatVideoPreviewAct = startVideoImgChatVideoPreviewAct;
    this.timeBarChatVideoPreviewAct = timeBarChatVideoPreviewAct;
  }

  /**
   * Returns rootView_. The public rootView field holds the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityChatVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes the call return the layout root, which bind needs. Attaching
    // follows by hand and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatVideoPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Each null lookup breaks out with id naming the absent view. Only a full set reaches the
    // constructor call.
    missingId: {
      id = R.id.actionBar_view;
      ActionBarView actionBarView = (ActionBarView) ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.download_tv_chat_video_preview_act;
      AppCompatTextView downloadTvChatVideoPreviewAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadTvChatVideoPreviewAct == null) {
        break missingId;
      }

      id = R.id.loading_chat_video_preview_act;
      ProgressBar loadingChatVideoPreviewAct = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingChatVideoPreviewAct == null) {
        break missingId;
      }

      // The player view is required like every other child. A layout without it stops bind here.
      id = R.id.player_chat_video_preview_act;
      PlayerView playerChatVideoPreviewAct = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerChatVideoPreviewAct == null) {
        break missingId;
      }

      // Named rootLayout because bind's parameter already uses the name rootView. No id is set, so
      // only the cast can fail.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.share_tv_chat_video_preview_act;
      AppCompatTextView shareTvChatVideoPreviewAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (shareTvChatVideoPreviewAct == null) {
        break missingId;
      }

      id = R.id.start_video_img_chat_video_preview_act;
      AppCompatImageView startVideoImgChatVideoPreviewAct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (startVideoImgChatVideoPreviewAct == null) {
        break missingId;
      }

      id = R.id.timeBar_chat_video_preview_act;
      DefaultTimeBar timeBarChatVideoPreviewAct = (DefaultTimeBar) ViewBindings.findChildViewById(rootView, id);
      if (timeBarChatVideoPreviewAct == null) {
        break missingId;
      }

      // The root is passed as the first argument for rootView_, and again as rootLayout for the
      // public rootView field.
      return new ActivityChatVideoPreviewBinding((ConstraintLayout) rootView, actionBarView,
          downloadTvChatVideoPreviewAct, loadingChatVideoPreviewAct, playerChatVideoPreviewAct,
          rootLayout, shareTvChatVideoPreviewAct, startVideoImgChatVideoPreviewAct,
          timeBarChatVideoPreviewAct);
    }
    // Only reached through a break. Example: with no share text, id is
    // R.id.share_tv_chat_video_preview_act, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

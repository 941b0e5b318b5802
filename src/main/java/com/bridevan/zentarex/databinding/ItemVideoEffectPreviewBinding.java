/*
 * Binds a video preview card: a CardView root holding close, play and pause icons, a cover image,
 * a duration label, a loading spinner and a media3 PlayerView. bind looks up the seven children
 * one by one in declaration order and returns a binding only if every one is present; the first
 * one missing ends the search, and its resource name goes into a NullPointerException. The root
 * itself fills two slots, rootView and videoContainerVideoEffectPreviewItem, so both refer to one
 * CardView. The fields only expose the views and set no state on them.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.media3.ui.PlayerView;

/**
 * ItemVideoEffectPreviewBinding Binding Class
 */
public final class ItemVideoEffectPreviewBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the same instance is also public as
   * videoContainerVideoEffectPreviewItem.
   */
  private final CardView rootView;

  public final AppCompatImageView closeImgVideoEffectPreviewItem;

  public final ImageFilterView coverImgVideoEffectPreviewItem;

  public final AppCompatTextView durationTvVideoEffectPreviewItem;

  public final ProgressBar loadingVideoEffectPreviewItem;

  public final AppCompatImageView pauseImgVideoEffectPreviewItem;

  public final AppCompatImageView playImgVideoEffectPreviewItem;

  /**
   * The binding only holds this reference and attaches no player to it.
   */
  public final PlayerView playerViewVideoEffectPreviewItem;

  /**
   * Not a child lookup: bind assigns the root here, so it is never null once construction
   * succeeds.
   */
  public final CardView videoContainerVideoEffectPreviewItem;

  public static ItemVideoEffectPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVideoEffectPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Every inflate path funnels into bind, so a layout lacking any of the seven children fails at
    // inflation time.
    View root = inflater.inflate(2131558659, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  private ItemVideoEffectPreviewBinding(CardView rootView,
      AppCompatImageView closeImgVideoEffectPreviewItem,
      ImageFilterView coverImgVideoEffectPreviewItem,
      AppCompatTextView durationTvVideoEffectPreviewItem,
      ProgressBar loadingVideoEffectPreviewItem,
      AppCompatImageView pauseImgVideoEffectPreviewItem,
      AppCompatImageView playImgVideoEffectPreviewItem,
      PlayerView playerViewVideoEffectPreviewItem,
      CardView videoContainerVideoEffectPreviewItem) {
    this.rootView = rootView;
    this.closeImgVideoEffectPreviewItem = closeImgVideoEffectPreviewItem;
    this.coverImgVideoEffectPreviewItem = coverImgVideoEffectPreviewItem;
    this.durationTvVideoEffectPreviewItem = durationTvVideoEffectPreviewItem;
    this.loadingVideoEffectPreviewItem = loadingVideoEffectPreviewItem;
    this.pauseImgVideoEffectPreviewItem = pauseImgVideoEffectPreviewItem;
    this.playImgVideoEffectPreviewItem = playImgVideoEffectPreviewItem;
    this.playerViewVideoEffectPreviewItem = playerViewVideoEffectPreviewItem;
    this.videoContainerVideoEffectPreviewItem = videoContainerVideoEffectPreviewItem;
  }

  public static ItemVideoEffectPreviewBinding bind(View rootView) {

    int id;
    // All exits by break land on the throw after this block with id holding the last ID assigned;
    // for example, if close, cover and duration are found but the spinner is not, id is the
    // spinner's ID.
    missingId: {
      id = 2131362119;
      AppCompatImageView closeImgVideoEffectPreviewItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImgVideoEffectPreviewItem == null) {
        break missingId;
      }

      id = 2131362196;
      ImageFilterView coverImgVideoEffectPreviewItem = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (coverImgVideoEffectPreviewItem == null) {
        break missingId;
      }

      id = 2131362300;
      AppCompatTextView durationTvVideoEffectPreviewItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (durationTvVideoEffectPreviewItem == null) {
        break missingId;
      }

      id = 2131362750;
      ProgressBar loadingVideoEffectPreviewItem = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingVideoEffectPreviewItem == null) {
        break missingId;
      }

      id = 2131362983;
      AppCompatImageView pauseImgVideoEffectPreviewItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (pauseImgVideoEffectPreviewItem == null) {
        break missingId;
      }

      id = 2131363002;
      AppCompatImageView playImgVideoEffectPreviewItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (playImgVideoEffectPreviewItem == null) {
        break missingId;
      }

      id = 2131363007;
      PlayerView playerViewVideoEffectPreviewItem = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerViewVideoEffectPreviewItem == null) {
        break missingId;
      }

      // The cast comes after the seven checks, so a non-CardView root with all children present
      // still throws ClassCastException here.
      CardView videoContainerVideoEffectPreviewItem = (CardView) rootView;

      return new ItemVideoEffectPreviewBinding((CardView) rootView, closeImgVideoEffectPreviewItem,
          coverImgVideoEffectPreviewItem, durationTvVideoEffectPreviewItem,
          loadingVideoEffectPreviewItem, pauseImgVideoEffectPreviewItem, playImgVideoEffectPreviewItem,
          playerViewVideoEffectPreviewItem, videoContainerVideoEffectPreviewItem);
    }
    // Reached only through a break, never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives the audio player screen typed access to its views. inflate builds the
 * activity_audio_player layout and passes its root to bind. bind finds thirteen child views by id,
 * casts the root itself for main, and hands everything to the private constructor. Every inflate
 * path ends in bind, so a layout that lacks a required id fails there with a NullPointerException
 * naming that id, not later at first use. Once built, the object never changes, and getRoot
 * returns the same ConstraintLayout that main refers to.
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
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.DefaultTimeBar;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.ActionBarView;
import com.bridevan.zentarex.widget.RecordRotateView;

public final class ActivityAudioPlayerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind passes this same object again as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarView actionBarAudioPlayerAct;

  @NonNull
  public final AppCompatTextView endTimeTvAudioPlayerAct;

  @NonNull
  public final AppCompatImageView exoFfwdAudioPlayerAct;

  @NonNull
  public final AppCompatImageView exoRewAudioPlayerAct;

  @NonNull
  public final LinearLayout loadingLlAudioPlayerAct;

  /**
   * Same object as rootView, made public. bind obtains it by casting the root rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nSLVAudioPlayerAct;

  @NonNull
  public final AppCompatImageView pauseLlAudioPlayerAct;

  @NonNull
  public final AppCompatImageView playLlAudioPlayerAct;

  @NonNull
  public final RecordRotateView recordRotateViewAudioPlayerAct;

  @NonNull
  public final AppCompatTextView startTimeTvAudioPlayerAct;

  @NonNull
  public final DefaultTimeBar timeBarAudioPlayerAct;

  @NonNull
  public final AppCompatTextView timeTvAudioPlayerAct;

  @NonNull
  public final AppCompatTextView titleTvAudioPlayerAct;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityAudioPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarView actionBarAudioPlayerAct,
      @NonNull AppCompatTextView endTimeTvAudioPlayerAct,
      @NonNull AppCompatImageView exoFfwdAudioPlayerAct,
      @NonNull AppCompatImageView exoRewAudioPlayerAct,
      @NonNull LinearLayout loadingLlAudioPlayerAct, @NonNull ConstraintLayout main,
      @NonNull NestedScrollView nSLVAudioPlayerAct,
      @NonNull AppCompatImageView pauseLlAudioPlayerAct,
      @NonNull AppCompatImageView playLlAudioPlayerAct,
      @NonNull RecordRotateView recordRotateViewAudioPlayerAct,
      @NonNull AppCompatTextView startTimeTvAudioPlayerAct,
      @NonNull DefaultTimeBar timeBarAudioPlayerAct,
      @NonNull AppCompatTextView timeTvAudioPlayerAct,
      @NonNull AppCompatTextView titleTvAudioPlayerAct) {
    this.rootView = rootView;
    this.actionBarAudioPlayerAct = actionBarAudioPlayerAct;
    this.endTimeTvAudioPlayerAct = endTimeTvAudioPlayerAct;
    this.exoFfwdAudioPlayerAct = exoFfwdAudioPlayerAct;
    this.exoRewAudioPlayerAct = exoRewAudioPlayerAct;
    this.loadingLlAudioPlayerAct = loadingLlAudioPlayerAct;
    this.main = main;
    this.nSLVAudioPlayerAct = nSLVAudioPlayerAct;
    this.pauseLlAudioPlayerAct = pauseLlAudioPlayerAct;
    this.playLlAudioPlayerAct = playLlAudioPlayerAct;
    this.recordRotateViewAudioPlayerAct = recordRotateViewAudioPlayerAct;
    this.startTimeTvAudioPlayerAct = startTimeTvAudioPlayerAct;
    this.timeBarAudioPlayerAct = timeBarAudioPlayerAct;
    this.timeTvAudioPlayerAct = timeTvAudioPlayerAct;
    this.titleTvAudioPlayerAct = titleTvAudioPlayerAct;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the concrete root
   * class without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is built with no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given. The parent still supplies layout
    // params, and the call returns the layout's own root instead of the parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.activity_audio_player, parent, false);
    // Attaching is done by hand here. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that failed. Only a complete set of views reaches the return inside the
    // block.
    missingId: {
      id = R.id.actionBar_audioPlayer_act;
      // findChildViewById searches the views beneath rootView and returns null when nothing
      // carries the id. If a view has the id but is of another class, the cast fails with
      // ClassCastException instead of reaching the null check.
      ActionBarView actionBarAudioPlayerAct = (ActionBarView) ViewBindings.findChildViewById(rootView, id);
      if (actionBarAudioPlayerAct == null) {
        break missingId;
      }

      // Example: if the layout has no end time text, this lookup returns null. The break fires
      // with id equal to R.id.endTime_tv_audioPlayer_act, and the message below names that
      // resource.
      id = R.id.endTime_tv_audioPlayer_act;
      AppCompatTextView endTimeTvAudioPlayerAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (endTimeTvAudioPlayerAct == null) {
        break missingId;
      }

      id = R.id.exo_ffwd_audioPlayer_act;
      AppCompatImageView exoFfwdAudioPlayerAct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (exoFfwdAudioPlayerAct == null) {
        break missingId;
      }

      id = R.id.exo_rew_audioPlayer_act;
      AppCompatImageView exoRewAudioPlayerAct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (exoRewAudioPlayerAct == null) {
        break missingId;
      }

      id = R.id.loadingLl_audioPlayer_act;
      LinearLayout loadingLlAudioPlayerAct = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLlAudioPlayerAct == null) {
        break missingId;
      }

      // No lookup happens here, because main is the root itself. id keeps its previous value, so
      // this step can fail only through the cast, when the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nSLV_audioPlayer_act;
      NestedScrollView nSLVAudioPlayerAct = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nSLVAudioPlayerAct == null) {
        break missingId;
      }

      id = R.id.pauseLl_audioPlayer_act;
      AppCompatImageView pauseLlAudioPlayerAct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (pauseLlAudioPlayerAct == null) {
        break missingId;
      }

      id = R.id.playLl_audioPlayer_act;
      AppCompatImageView playLlAudioPlayerAct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (playLlAudioPlayerAct == null) {
        break missingId;
      }

      id = R.id.recordRotateView_audioPlayer_act;
      RecordRotateView recordRotateViewAudioPlayerAct = (RecordRotateView) ViewBindings.findChildViewById(rootView, id);
      if (recordRotateViewAudioPlayerAct == null) {
        break missingId;
      }

      id = R.id.startTime_tv_audioPlayer_act;
      AppCompatTextView startTimeTvAudioPlayerAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (startTimeTvAudioPlayerAct == null) {
        break missingId;
      }

      id = R.id.timeBar_audioPlayer_act;
      DefaultTimeBar timeBarAudioPlayerAct = (DefaultTimeBar) ViewBindings.findChildViewById(rootView, id);
      if (timeBarAudioPlayerAct == null) {
        break missingId;
      }

      id = R.id.time_tv_audioPlayer_act;
      AppCompatTextView timeTvAudioPlayerAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTvAudioPlayerAct == null) {
        break missingId;
      }

      id = R.id.title_tv_audioPlayer_act;
      AppCompatTextView titleTvAudioPlayerAct = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTvAudioPlayerAct == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as main. All thirteen lookups have
      // succeeded by this point.
      return new ActivityAudioPlayerBinding((ConstraintLayout) rootView, actionBarAudioPlayerAct,
          endTimeTvAudioPlayerAct, exoFfwdAudioPlayerAct, exoRewAudioPlayerAct,
          loadingLlAudioPlayerAct, main, nSLVAudioPlayerAct, pauseLlAudioPlayerAct,
          playLlAudioPlayerAct, recordRotateViewAudioPlayerAct, startTimeTvAudioPlayerAct,
          timeBarAudioPlayerAct, timeTvAudioPlayerAct, titleTvAudioPlayerAct);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

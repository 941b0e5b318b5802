package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.ui.widget.AudioWaveView;

/**
 * Holds the nineteen views of view_ask_input. Every one is required: bind throws if any id is
 * absent, so a view removed from the layout must also be removed here, from the constructor and
 * from bind.
 */
public final class ViewAskInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton askBtnAskFrag;

  @NonNull
  public final ConstraintLayout askBtnFlAskFrag;

  @NonNull
  public final AppCompatImageView askBtnLoadingAskFrag;

  @NonNull
  public final AppCompatImageView attachImgAskFrag;

  @NonNull
  public final Barrier inputBottomToolbarBarrierAskFrag;

  @NonNull
  public final ConstraintLayout inputClAskFrag;

  @NonNull
  public final LinearLayout openCameraLlAskFrag;

  @NonNull
  public final LinearLayout openFileLlAskFrag;

  @NonNull
  public final LinearLayout openGalleryLlAskFrag;

  @NonNull
  public final AppCompatEditText questionEdtAskFrag;

  @NonNull
  public final ConstraintLayout uploadClAskFrag;

  @NonNull
  public final RecyclerView uploadRlvAskFrag;

  @NonNull
  public final AppCompatImageView voiceInputImgAskFrag;

  @NonNull
  public final FrameLayout voiceInputLoadingLlAskFrag;

  @NonNull
  public final ProgressBar voiceInputLoadingProgressAskFrag;

  @NonNull
  public final FrameLayout voiceInputPausedImgAskFrag;

  @NonNull
  public final LinearLayout voiceListeningContainerAskFrag;

  @NonNull
  public final TextView voiceListeningTextAskFrag;

  @NonNull
  public final AudioWaveView voiceWaveViewAskFrag;

  private ViewAskInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton askBtnAskFrag, @NonNull ConstraintLayout askBtnFlAskFrag,
      @NonNull AppCompatImageView askBtnLoadingAskFrag,
      @NonNull AppCompatImageView attachImgAskFrag,
      @NonNull Barrier inputBottomToolbarBarrierAskFrag,
      @NonNull ConstraintLayout inputClAskFrag, @NonNull LinearLayout openCameraLlAskFrag,
      @NonNull LinearLayout openFileLlAskFrag, @NonNull LinearLayout openGalleryLlAskFrag,
      @NonNull AppCompatEditText questionEdtAskFrag, @NonNull ConstraintLayout uploadClAskFrag,
      @NonNull RecyclerView uploadRlvAskFrag, @NonNull AppCompatImageView voiceInputImgAskFrag,
      @NonNull FrameLayout voiceInputLoadingLlAskFrag,
      @NonNull ProgressBar voiceInputLoadingProgressAskFrag,
      @NonNull FrameLayout voiceInputPausedImgAskFrag,
      @NonNull LinearLayout voiceListeningContainerAskFrag,
      @NonNull TextView voiceListeningTextAskFrag,
      @NonNull AudioWaveView voiceWaveViewAskFrag) {
    this.rootView = rootView;
    this.askBtnAskFrag = askBtnAskFrag;
    this.askBtnFlAskFrag = askBtnFlAskFrag;
    this.askBtnLoadingAskFrag = askBtnLoadingAskFrag;
    this.attachImgAskFrag = attachImgAskFrag;
    this.inputBottomToolbarBarrierAskFrag = inputBottomToolbarBarrierAskFrag;
    this.inputClAskFrag = inputClAskFrag;
    this.openCameraLlAskFrag = openCameraLlAskFrag;
    this.openFileLlAskFrag = openFileLlAskFrag;
    this.openGalleryLlAskFrag = openGalleryLlAskFrag;
    this.questionEdtAskFrag = questionEdtAskFrag;
    this.uploadClAskFrag = uploadClAskFrag;
    this.uploadRlvAskFrag = uploadRlvAskFrag;
    this.voiceInputImgAskFrag = voiceInputImgAskFrag;
    this.voiceInputLoadingLlAskFrag = voiceInputLoadingLlAskFrag;
    this.voiceInputLoadingProgressAskFrag = voiceInputLoadingProgressAskFrag;
    this.voiceInputPausedImgAskFrag = voiceInputPausedImgAskFrag;
    this.voiceListeningContainerAskFrag = voiceListeningContainerAskFrag;
    this.voiceListeningTextAskFrag = voiceListeningTextAskFrag;
    this.voiceWaveViewAskFrag = voiceWaveViewAskFrag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAskInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes get no params until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAskInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent only supplies layout params, and attachment
    // happens below. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.view_ask_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Inflates into parent and attaches the layout to it, as a custom view does with itself. */
  @NonNull
  public static ViewAskInputBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static ViewAskInputBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in constructor parameter order. When several views are missing, only the first
      // in this order is named in the exception.
      id = R.id.ask_btn_ask_frag;
      // Only a null result breaks out; a view of another class under any of these ids throws
      // ClassCastException.
      AppCompatButton askBtnAskFrag = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (askBtnAskFrag == null) {
        break missingId;
      }

      id = R.id.ask_btn_fl_ask_frag;
      ConstraintLayout askBtnFlAskFrag = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (askBtnFlAskFrag == null) {
        break missingId;
      }

      id = R.id.ask_btn_loading_ask_frag;
      AppCompatImageView askBtnLoadingAskFrag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (askBtnLoadingAskFrag == null) {
        break missingId;
      }

      id = R.id.attach_img_ask_frag;
      AppCompatImageView attachImgAskFrag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (attachImgAskFrag == null) {
        break missingId;
      }

      id = R.id.input_bottom_toolbar_barrier_ask_frag;
      // The barrier is looked up like any other view, so dropping it from the layout makes bind
      // throw.
      Barrier inputBottomToolbarBarrierAskFrag = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (inputBottomToolbarBarrierAskFrag == null) {
        break missingId;
      }

      id = R.id.input_cl_ask_frag;
      ConstraintLayout inputClAskFrag = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputClAskFrag == null) {
        break missingId;
      }

      id = R.id.open_camera_ll_ask_frag;
      LinearLayout openCameraLlAskFrag = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (openCameraLlAskFrag == null) {
        break missingId;
      }

      id = R.id.open_file_ll_ask_frag;
      LinearLayout openFileLlAskFrag = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (openFileLlAskFrag == null) {
        break missingId;
      }

      id = R.id.open_gallery_ll_ask_frag;
      LinearLayout openGalleryLlAskFrag = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (openGalleryLlAskFrag == null) {
        break missingId;
      }

      id = R.id.question_edt_ask_frag;
      AppCompatEditText questionEdtAskFrag = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (questionEdtAskFrag == null) {
        break missingId;
      }

      id = R.id.upload_cl_ask_frag;
      ConstraintLayout uploadClAskFrag = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (uploadClAskFrag == null) {
        break missingId;
      }

      id = R.id.upload_rlv_ask_frag;
      RecyclerView uploadRlvAskFrag = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (uploadRlvAskFrag == null) {
        break missingId;
      }

      id = R.id.voice_input_img_ask_frag;
      AppCompatImageView voiceInputImgAskFrag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (voiceInputImgAskFrag == null) {
        break missingId;
      }

      id = R.id.voice_input_loading_ll_ask_frag;
      // The cast is to FrameLayout, so the layout must keep this id on a FrameLayout or a
      // subclass.
      FrameLayout voiceInputLoadingLlAskFrag = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (voiceInputLoadingLlAskFrag == null) {
        break missingId;
      }

      id = R.id.voice_input_loading_progress_ask_frag;
      ProgressBar voiceInputLoadingProgressAskFrag = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (voiceInputLoadingProgressAskFrag == null) {
        break missingId;
      }

      id = R.id.voice_input_paused_img_ask_frag;
      // This one is also cast to FrameLayout and must stay one in the layout.
      FrameLayout voiceInputPausedImgAskFrag = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (voiceInputPausedImgAskFrag == null) {
        break missingId;
      }

      id = R.id.voice_listening_container_ask_frag;
      LinearLayout voiceListeningContainerAskFrag = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (voiceListeningContainerAskFrag == null) {
        break missingId;
      }

      id = R.id.voice_listening_text_ask_frag;
      TextView voiceListeningTextAskFrag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voiceListeningTextAskFrag == null) {
        break missingId;
      }

      id = R.id.voice_wave_view_ask_frag;
      // The layout must declare this id with AudioWaveView or a subclass, or the cast throws
      // ClassCastException.
      AudioWaveView voiceWaveViewAskFrag = (AudioWaveView) ViewBindings.findChildViewById(rootView, id);
      if (voiceWaveViewAskFrag == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Several parameters share a type (four
      // LinearLayout, three ConstraintLayout, three AppCompatImageView, two FrameLayout), so a
      // swap still compiles and binds a field to the wrong view. The root must be a
      // ConstraintLayout.
      return new ViewAskInputBinding((ConstraintLayout) rootView, askBtnAskFrag, askBtnFlAskFrag,
          askBtnLoadingAskFrag, attachImgAskFrag, inputBottomToolbarBarrierAskFrag, inputClAskFrag,
          openCameraLlAskFrag, openFileLlAskFrag, openGalleryLlAskFrag, questionEdtAskFrag,
          uploadClAskFrag, uploadRlvAskFrag, voiceInputImgAskFrag, voiceInputLoadingLlAskFrag,
          voiceInputLoadingProgressAskFrag, voiceInputPausedImgAskFrag, voiceListeningContainerAskFrag,
          voiceListeningTextAskFrag, voiceWaveViewAskFrag);
    }
    // Reached only through a break; id holds the first missing view, and the message ends with its
    // full resource name, e.g. package:id/question_edt_ask_frag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the voice input method layout, fourteen required views under a ConstraintLayout root, to
 * typed final fields. inflate builds the tree and passes its root to bind. bind looks up each view
 * by id in a fixed order and throws a NullPointerException naming the first one absent. Thirteen
 * lookups are cast to their declared classes, including the app's ImeVoiceWaveView. The closing
 * progress overlay is kept as a plain View with no cast. A returned binding therefore holds no
 * null views.
 */
package com.bridevan.zentarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridevan.zentarex.R;
import com.bridevan.zentarex.ui.widget.ImeVoiceWaveView;

/**
 * Holds the views of R.layout.input_method_voice, as generated from that layout.
 */
public final class InputMethodVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView changeImgIme;

  @NonNull
  public final AppCompatImageView delImgIme;

  /**
   * The layout must declare ImeVoiceWaveView or a subclass under this id, or bind's cast throws
   * ClassCastException.
   */
  @NonNull
  public final ImeVoiceWaveView imeVoiceWaveView;

  @NonNull
  public final AppCompatTextView lineBreakBtnIme;

  @NonNull
  public final AppCompatTextView lockedTipsTvIme;

  @NonNull
  public final AppCompatTextView nameTvIme;

  @NonNull
  public final AppCompatImageView spaceImgIme;

  @NonNull
  public final AppCompatTextView tipsTvIme;

  @NonNull
  public final FrameLayout voiceInputClosingFlIme;

  /**
   * Declared as plain View, so bind stores whatever view carries this id and accepts any view
   * class there.
   */
  @NonNull
  public final View voiceInputClosingProgressOverlayIme;

  @NonNull
  public final FrameLayout voiceInputFlIme;

  @NonNull
  public final FrameLayout voiceInputLoadingFlIme;

  @NonNull
  public final FrameLayout voiceInputLockedFlIme;

  @NonNull
  public final FrameLayout voiceInputPausedFlIme;

  /**
   * Several parameters share a type (four AppCompatTextViews, five FrameLayouts, three
   * AppCompatImageViews), so passing two of the same type in swapped order still compiles but
   * binds the wrong views; bind's call must follow this order.
   */
  private InputMethodVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView changeImgIme, @NonNull AppCompatImageView delImgIme, @NonNull ImeVoiceWaveView imeVoiceWaveView, @NonNull AppCompatTextView lineBreakBtnIme, @NonNull AppCompatTextView lockedTipsTvIme, @NonNull AppCompatTextView nameTvIme, @NonNull AppCompatImageView spaceImgIme, @NonNull AppCompatTextView tipsTvIme, @NonNull FrameLayout voiceInputClosingFlIme, @NonNull View voiceInputClosingProgressOverlayIme, @NonNull FrameLayout voiceInputFlIme, @NonNull FrameLayout voiceInputLoadingFlIme, @NonNull FrameLayout voiceInputLockedFlIme, @NonNull FrameLayout voiceInputPausedFlIme) {
    this.rootView = rootView;
    this.changeImgIme = changeImgIme;
    this.delImgIme = delImgIme;
    this.imeVoiceWaveView = imeVoiceWaveView;
    this.lineBreakBtnIme = lineBreakBtnIme;
    this.lockedTipsTvIme = lockedTipsTvIme;
    this.nameTvIme = nameTvIme;
    this.spaceImgIme = spaceImgIme;
    this.tipsTvIme = tipsTvIme;
    this.voiceInputClosingFlIme = voiceInputClosingFlIme;
    this.voiceInputClosingProgressOverlayIme = voiceInputClosingProgressOverlayIme;
    this.voiceInputFlIme = voiceInputFlIme;
    this.voiceInputLoadingFlIme = voiceInputLoadingFlIme;
    this.voiceInputLockedFlIme = voiceInputLockedFlIme;
    this.voiceInputPausedFlIme = voiceInputPausedFlIme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputMethodVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputMethodVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned for bind; a true attachToParent
    // attaches it below and requires a non-null parent.
    View root = inflater.inflate(R.layout.input_method_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputMethodVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in this order, and the first null breaks out with id left on that view;
    // e.g. if only voiceInputLoadingFlIme is absent, eleven lookups succeed, the twelfth fails,
    // and the locked and paused frames are never checked.
    missingId: {
      id = R.id.changeImgIme;
      AppCompatImageView changeImgIme = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (changeImgIme == null) {
        break missingId;
      }

      id = R.id.delImgIme;
      AppCompatImageView delImgIme = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (delImgIme == null) {
        break missingId;
      }

      id = R.id.imeVoiceWaveView;
      // Cast to the app's own view class; another class under this id throws ClassCastException
      // rather than the missing-view error.
      ImeVoiceWaveView imeVoiceWaveView = (ImeVoiceWaveView) ViewBindings.findChildViewById(rootView, id);
      if (imeVoiceWaveView == null) {
        break missingId;
      }

      id = R.id.lineBreakBtnIme;
      AppCompatTextView lineBreakBtnIme = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lineBreakBtnIme == null) {
        break missingId;
      }

      id = R.id.lockedTipsTvIme;
      AppCompatTextView lockedTipsTvIme = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lockedTipsTvIme == null) {
        break missingId;
      }

      id = R.id.nameTvIme;
      AppCompatTextView nameTvIme = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTvIme == null) {
        break missingId;
      }

      id = R.id.spaceImgIme;
      AppCompatImageView spaceImgIme = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (spaceImgIme == null) {
        break missingId;
      }

      id = R.id.tipsTvIme;
      AppCompatTextView tipsTvIme = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsTvIme == null) {
        break missingId;
      }

      id = R.id.voiceInputClosingFlIme;
      FrameLayout voiceInputClosingFlIme = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (voiceInputClosingFlIme == null) {
        break missingId;
      }

      id = R.id.voiceInputClosingProgressOverlayIme;
      // No cast here, matching the plain View field, so only absence can fail this step.
      View voiceInputClosingProgressOverlayIme = ViewBindings.findChildViewById(rootView, id);
      if (voiceInputClosingProgressOverlayIme == null) {
        break missingId;
      }

      id = R.id.voiceInputFlIme;
      FrameLayout voiceInputFlIme = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (voiceInputFlIme == null) {
        break missingId;
      }

      id = R.id.voiceInputLoadingFlIme;
      FrameLayout voiceInputLoadingFlIme = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (voiceInputLoadingFlIme == null) {
        break missingId;
      }

      id = R.id.voiceInputLockedFlIme;
      FrameLayout voiceInputLockedFlIme = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (voiceInputLockedFlIme == null) {
        break missingId;
      }

      id = R.id.voiceInputPausedFlIme;
      FrameLayout voiceInputPausedFlIme = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (voiceInputPausedFlIme == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameters; same-typed views placed wrongly
      // would compile silently.
      return new InputMethodVoiceBinding((ConstraintLayout) rootView, changeImgIme, delImgIme, imeVoiceWaveView, lineBreakBtnIme, lockedTipsTvIme, nameTvIme, spaceImgIme, tipsTvIme, voiceInputClosingFlIme, voiceInputClosingProgressOverlayIme, voiceInputFlIme, voiceInputLoadingFlIme, voiceInputLockedFlIme, voiceInputPausedFlIme);
    }
    // getResourceName returns the full package:type/entry name that the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

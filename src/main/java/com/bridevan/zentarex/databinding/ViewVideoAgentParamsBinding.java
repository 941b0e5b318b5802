/*
 * Binds the view_video_agent_params layout to its root ConstraintLayout and eight child views: two
 * inner ConstraintLayouts, five AppCompatTextViews and one RecyclerView. The two inflate overloads
 * create the tree and always end in bind, which is the sole caller of the private constructor.
 * bind checks the eight ids one by one in field order and throws at the first missing one, so an
 * instance only exists when the layout has them all with the declared types.
 */
package com.bridevan.zentarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridevan.zentarex.R;

/**
 * Holds the views of R.layout.view_video_agent_params, as generated from that layout.
 */
public final class ViewVideoAgentParamsBinding implements ViewBinding {
  /**
   * The argument bind was given, narrowed to ConstraintLayout; getRoot returns exactly this
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout durationLlVideoAgentParamsView;

  @NonNull
  public final AppCompatTextView durationTitleTvVideoAgentParamsView;

  @NonNull
  public final AppCompatTextView durationTvVideoAgentParamsView;

  @NonNull
  public final ConstraintLayout ratioLlVideoAgentParamsView;

  @NonNull
  public final AppCompatTextView ratioTitleTvVideoAgentParamsView;

  @NonNull
  public final AppCompatTextView ratioTvVideoAgentParamsView;

  @NonNull
  public final RecyclerView videoEffectRlvVideoAgentParamsView;

  @NonNull
  public final AppCompatTextView videoEffectTitleTvVideoAgentParamsView;

  /**
   * Reached only after bind found all eight children, so every stored view is non-null.
   */
  private ViewVideoAgentParamsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout durationLlVideoAgentParamsView, @NonNull AppCompatTextView durationTitleTvVideoAgentParamsView, @NonNull AppCompatTextView durationTvVideoAgentParamsView, @NonNull ConstraintLayout ratioLlVideoAgentParamsView, @NonNull AppCompatTextView ratioTitleTvVideoAgentParamsView, @NonNull AppCompatTextView ratioTvVideoAgentParamsView, @NonNull RecyclerView videoEffectRlvVideoAgentParamsView, @NonNull AppCompatTextView videoEffectTitleTvVideoAgentParamsView) {
    this.rootView = rootView;
    this.durationLlVideoAgentParamsView = durationLlVideoAgentParamsView;
    this.durationTitleTvVideoAgentParamsView = durationTitleTvVideoAgentParamsView;
    this.durationTvVideoAgentParamsView = durationTvVideoAgentParamsView;
    this.ratioLlVideoAgentParamsView = ratioLlVideoAgentParamsView;
    this.ratioTitleTvVideoAgentParamsView = ratioTitleTvVideoAgentParamsView;
    this.ratioTvVideoAgentParamsView = ratioTvVideoAgentParamsView;
    this.videoEffectRlvVideoAgentParamsView = videoEffectRlvVideoAgentParamsView;
    this.videoEffectTitleTvVideoAgentParamsView = videoEffectTitleTvVideoAgentParamsView;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoAgentParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching, leaving the root
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoAgentParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout's root.
    // parent, if given, supplies layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_video_agent_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoAgentParamsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id. A null result breaks out of this block, skipping the
    // return, and the code after it reports that stored id.
    missingId: {
      id = R.id.durationLlVideoAgentParamsView;
      ConstraintLayout durationLlVideoAgentParamsView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (durationLlVideoAgentParamsView == null) {
        break missingId;
      }

      id = R.id.durationTitleTvVideoAgentParamsView;
      AppCompatTextView durationTitleTvVideoAgentParamsView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (durationTitleTvVideoAgentParamsView == null) {
        break missingId;
      }

      id = R.id.durationTvVideoAgentParamsView;
      AppCompatTextView durationTvVideoAgentParamsView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (durationTvVideoAgentParamsView == null) {
        break missingId;
      }

      id = R.id.ratioLlVideoAgentParamsView;
      ConstraintLayout ratioLlVideoAgentParamsView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ratioLlVideoAgentParamsView == null) {
        break missingId;
      }

      id = R.id.ratioTitleTvVideoAgentParamsView;
      AppCompatTextView ratioTitleTvVideoAgentParamsView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ratioTitleTvVideoAgentParamsView == null) {
        break missingId;
      }

      id = R.id.ratioTvVideoAgentParamsView;
      AppCompatTextView ratioTvVideoAgentParamsView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ratioTvVideoAgentParamsView == null) {
        break missingId;
      }

      id = R.id.videoEffectRlvVideoAgentParamsView;
      // If the view with this id is of another class, the cast throws ClassCastException rather
      // than the missing-view exception.
      RecyclerView videoEffectRlvVideoAgentParamsView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (videoEffectRlvVideoAgentParamsView == null) {
        break missingId;
      }

      id = R.id.videoEffectTitleTvVideoAgentParamsView;
      AppCompatTextView videoEffectTitleTvVideoAgentParamsView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (videoEffectTitleTvVideoAgentParamsView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ViewVideoAgentParamsBinding((ConstraintLayout) rootView, durationLlVideoAgentParamsView, durationTitleTvVideoAgentParamsView, durationTvVideoAgentParamsView, ratioLlVideoAgentParamsView, ratioTitleTvVideoAgentParamsView, ratioTvVideoAgentParamsView, videoEffectRlvVideoAgentParamsView, videoEffectTitleTvVideoAgentParamsView);
    }
    // Example: if videoEffectTitleTvVideoAgentParamsView is missing, seven lookups pass and id is
    // R.id.videoEffectTitleTvVideoAgentParamsView. getResourceName then gives
    // package:id/videoEffectTitleTvVideoAgentParamsView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

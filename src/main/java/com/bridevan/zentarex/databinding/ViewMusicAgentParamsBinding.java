/*
 * Binds the view_music_agent_params layout to an object with its root ConstraintLayout and eight
 * typed child views: one RecyclerView, two inner ConstraintLayouts and five AppCompatTextViews.
 * Either inflate overload produces the view tree and passes it to bind, which is the only path to
 * the private constructor. bind looks up each id in turn, casts the result, and throws at the
 * first id it cannot find, so callers never see a partially filled binding.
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
 * Holds the views of R.layout.view_music_agent_params, as generated from that layout.
 */
public final class ViewMusicAgentParamsBinding implements ViewBinding {
  /**
   * Identical to the view passed to bind and to the one getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView musicStyleRlvMusicAgentParamsView;

  @NonNull
  public final AppCompatTextView musicStyleTitleTvMusicAgentParamsView;

  @NonNull
  public final ConstraintLayout sceneLlMusicAgentParamsView;

  @NonNull
  public final AppCompatTextView sceneTitleTvMusicAgentParamsView;

  @NonNull
  public final AppCompatTextView sceneTvMusicAgentParamsView;

  @NonNull
  public final ConstraintLayout vocalsLlMusicAgentParamsView;

  @NonNull
  public final AppCompatTextView vocalsTitleTvMusicAgentParamsView;

  @NonNull
  public final AppCompatTextView vocalsTvMusicAgentParamsView;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each stored field is
   * non-null.
   */
  private ViewMusicAgentParamsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView musicStyleRlvMusicAgentParamsView, @NonNull AppCompatTextView musicStyleTitleTvMusicAgentParamsView, @NonNull ConstraintLayout sceneLlMusicAgentParamsView, @NonNull AppCompatTextView sceneTitleTvMusicAgentParamsView, @NonNull AppCompatTextView sceneTvMusicAgentParamsView, @NonNull ConstraintLayout vocalsLlMusicAgentParamsView, @NonNull AppCompatTextView vocalsTitleTvMusicAgentParamsView, @NonNull AppCompatTextView vocalsTvMusicAgentParamsView) {
    this.rootView = rootView;
    this.musicStyleRlvMusicAgentParamsView = musicStyleRlvMusicAgentParamsView;
    this.musicStyleTitleTvMusicAgentParamsView = musicStyleTitleTvMusicAgentParamsView;
    this.sceneLlMusicAgentParamsView = sceneLlMusicAgentParamsView;
    this.sceneTitleTvMusicAgentParamsView = sceneTitleTvMusicAgentParamsView;
    this.sceneTvMusicAgentParamsView = sceneTvMusicAgentParamsView;
    this.vocalsLlMusicAgentParamsView = vocalsLlMusicAgentParamsView;
    this.vocalsTitleTvMusicAgentParamsView = vocalsTitleTvMusicAgentParamsView;
    this.vocalsTvMusicAgentParamsView = vocalsTvMusicAgentParamsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMusicAgentParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root keeps no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMusicAgentParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value the layout's root rather than
    // parent, and parent only supplies layout params. Attaching happens next, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_music_agent_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMusicAgentParamsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it identifies the missing view for the
    // message after the block.
    missingId: {
      id = R.id.musicStyleRlvMusicAgentParamsView;
      RecyclerView musicStyleRlvMusicAgentParamsView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (musicStyleRlvMusicAgentParamsView == null) {
        break missingId;
      }

      id = R.id.musicStyleTitleTvMusicAgentParamsView;
      AppCompatTextView musicStyleTitleTvMusicAgentParamsView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (musicStyleTitleTvMusicAgentParamsView == null) {
        break missingId;
      }

      id = R.id.sceneLlMusicAgentParamsView;
      // A view found under this id but of another class makes the cast throw ClassCastException
      // rather than the missing-view exception.
      ConstraintLayout sceneLlMusicAgentParamsView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sceneLlMusicAgentParamsView == null) {
        break missingId;
      }

      id = R.id.sceneTitleTvMusicAgentParamsView;
      AppCompatTextView sceneTitleTvMusicAgentParamsView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (sceneTitleTvMusicAgentParamsView == null) {
        break missingId;
      }

      id = R.id.sceneTvMusicAgentParamsView;
      AppCompatTextView sceneTvMusicAgentParamsView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (sceneTvMusicAgentParamsView == null) {
        break missingId;
      }

      id = R.id.vocalsLlMusicAgentParamsView;
      ConstraintLayout vocalsLlMusicAgentParamsView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vocalsLlMusicAgentParamsView == null) {
        break missingId;
      }

      id = R.id.vocalsTitleTvMusicAgentParamsView;
      AppCompatTextView vocalsTitleTvMusicAgentParamsView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (vocalsTitleTvMusicAgentParamsView == null) {
        break missingId;
      }

      id = R.id.vocalsTvMusicAgentParamsView;
      AppCompatTextView vocalsTvMusicAgentParamsView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (vocalsTvMusicAgentParamsView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast; its children were already
      // checked.
      return new ViewMusicAgentParamsBinding((ConstraintLayout) rootView, musicStyleRlvMusicAgentParamsView, musicStyleTitleTvMusicAgentParamsView, sceneLlMusicAgentParamsView, sceneTitleTvMusicAgentParamsView, sceneTvMusicAgentParamsView, vocalsLlMusicAgentParamsView, vocalsTitleTvMusicAgentParamsView, vocalsTvMusicAgentParamsView);
    }
    // Example: if vocalsLlMusicAgentParamsView is absent, the first five checks pass and the sixth
    // breaks with id = R.id.vocalsLlMusicAgentParamsView. The text thrown then ends with
    // package:id/vocalsLlMusicAgentParamsView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

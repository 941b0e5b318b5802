/*
 * Binds the view_podcast_agent_params layout: a root ConstraintLayout holding two inner
 * ConstraintLayouts and four AppCompatTextViews, each reached by id. inflate creates the tree and
 * always delegates to bind. bind resolves the six children in field order and either constructs
 * the binding or throws for the first missing id. Unlike the image, music and video bindings, this
 * one holds no RecyclerView.
 */
package com.bridevan.zentarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridevan.zentarex.R;

/**
 * Holds the views of R.layout.view_podcast_agent_params, as generated from that layout.
 */
public final class ViewPodcastAgentParamsBinding implements ViewBinding {
  /**
   * The argument bind received, stored as a ConstraintLayout and returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout hostLlPodcastAgentParamsView;

  @NonNull
  public final AppCompatTextView hostTitleTvPodcastAgentParamsView;

  @NonNull
  public final AppCompatTextView hostTvPodcastAgentParamsView;

  @NonNull
  public final ConstraintLayout languageLlPodcastAgentParamsView;

  @NonNull
  public final AppCompatTextView languageTitleTvPodcastAgentParamsView;

  @NonNull
  public final AppCompatTextView languageTvPodcastAgentParamsView;

  /**
   * Called only from bind after all six lookups succeeded, so none of the stored views is null.
   */
  private ViewPodcastAgentParamsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout hostLlPodcastAgentParamsView, @NonNull AppCompatTextView hostTitleTvPodcastAgentParamsView, @NonNull AppCompatTextView hostTvPodcastAgentParamsView, @NonNull ConstraintLayout languageLlPodcastAgentParamsView, @NonNull AppCompatTextView languageTitleTvPodcastAgentParamsView, @NonNull AppCompatTextView languageTvPodcastAgentParamsView) {
    this.rootView = rootView;
    this.hostLlPodcastAgentParamsView = hostLlPodcastAgentParamsView;
    this.hostTitleTvPodcastAgentParamsView = hostTitleTvPodcastAgentParamsView;
    this.hostTvPodcastAgentParamsView = hostTvPodcastAgentParamsView;
    this.languageLlPodcastAgentParamsView = languageLlPodcastAgentParamsView;
    this.languageTitleTvPodcastAgentParamsView = languageTitleTvPodcastAgentParamsView;
    this.languageTvPodcastAgentParamsView = languageTvPodcastAgentParamsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPodcastAgentParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPodcastAgentParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root. parent contributes
    // layout params only, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_podcast_agent_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPodcastAgentParamsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id left at
    // the id that was being looked up.
    missingId: {
      id = R.id.hostLlPodcastAgentParamsView;
      // The cast throws ClassCastException if the view with this id is not a ConstraintLayout.
      ConstraintLayout hostLlPodcastAgentParamsView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (hostLlPodcastAgentParamsView == null) {
        break missingId;
      }

      id = R.id.hostTitleTvPodcastAgentParamsView;
      AppCompatTextView hostTitleTvPodcastAgentParamsView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (hostTitleTvPodcastAgentParamsView == null) {
        break missingId;
      }

      id = R.id.hostTvPodcastAgentParamsView;
      AppCompatTextView hostTvPodcastAgentParamsView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (hostTvPodcastAgentParamsView == null) {
        break missingId;
      }

      id = R.id.languageLlPodcastAgentParamsView;
      ConstraintLayout languageLlPodcastAgentParamsView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (languageLlPodcastAgentParamsView == null) {
        break missingId;
      }

      id = R.id.languageTitleTvPodcastAgentParamsView;
      AppCompatTextView languageTitleTvPodcastAgentParamsView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (languageTitleTvPodcastAgentParamsView == null) {
        break missingId;
      }

      id = R.id.languageTvPodcastAgentParamsView;
      AppCompatTextView languageTvPodcastAgentParamsView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (languageTvPodcastAgentParamsView == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a ConstraintLayout.
      return new ViewPodcastAgentParamsBinding((ConstraintLayout) rootView, hostLlPodcastAgentParamsView, hostTitleTvPodcastAgentParamsView, hostTvPodcastAgentParamsView, languageLlPodcastAgentParamsView, languageTitleTvPodcastAgentParamsView, languageTvPodcastAgentParamsView);
    }
    // Example: with languageTvPodcastAgentParamsView missing, the first five lookups succeed and
    // id equals R.id.languageTvPodcastAgentParamsView. getResourceName then yields
    // package:id/languageTvPodcastAgentParamsView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

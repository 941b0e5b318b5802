/*
 * Binds the view_translate_agent_params layout, whose root is a ConstraintLayout while its two
 * container children are LinearLayouts, each paired with an AppCompatTextView. inflate builds the
 * tree and calls bind. bind finds the four children by id in field order and throws for the first
 * that is absent.
 */
package com.bridevan.zentarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridevan.zentarex.R;

/**
 * Holds the views of R.layout.view_translate_agent_params, as generated from that layout.
 */
public final class ViewTranslateAgentParamsBinding implements ViewBinding {
  /**
   * Same view bind received, kept typed as ConstraintLayout for getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout sourceLanguageLlTranslateAgentParamsView;

  @NonNull
  public final AppCompatTextView sourceLanguageTvTranslateAgentParamsView;

  @NonNull
  public final LinearLayout targetLanguageLlTranslateAgentParamsView;

  @NonNull
  public final AppCompatTextView targetLanguageTvTranslateAgentParamsView;

  private ViewTranslateAgentParamsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout sourceLanguageLlTranslateAgentParamsView, @NonNull AppCompatTextView sourceLanguageTvTranslateAgentParamsView, @NonNull LinearLayout targetLanguageLlTranslateAgentParamsView, @NonNull AppCompatTextView targetLanguageTvTranslateAgentParamsView) {
    this.rootView = rootView;
    this.sourceLanguageLlTranslateAgentParamsView = sourceLanguageLlTranslateAgentParamsView;
    this.sourceLanguageTvTranslateAgentParamsView = sourceLanguageTvTranslateAgentParamsView;
    this.targetLanguageLlTranslateAgentParamsView = targetLanguageLlTranslateAgentParamsView;
    this.targetLanguageTvTranslateAgentParamsView = targetLanguageTvTranslateAgentParamsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTranslateAgentParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller adds the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTranslateAgentParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return is this layout's root. parent only shapes its layout
    // params and is required when attachToParent is true.
    View root = inflater.inflate(R.layout.view_translate_agent_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTranslateAgentParamsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the child that was not found.
    missingId: {
      id = R.id.sourceLanguageLlTranslateAgentParamsView;
      // A view with this id that is not a LinearLayout makes the cast throw ClassCastException
      // instead.
      LinearLayout sourceLanguageLlTranslateAgentParamsView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sourceLanguageLlTranslateAgentParamsView == null) {
        break missingId;
      }

      id = R.id.sourceLanguageTvTranslateAgentParamsView;
      AppCompatTextView sourceLanguageTvTranslateAgentParamsView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (sourceLanguageTvTranslateAgentParamsView == null) {
        break missingId;
      }

      id = R.id.targetLanguageLlTranslateAgentParamsView;
      LinearLayout targetLanguageLlTranslateAgentParamsView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (targetLanguageLlTranslateAgentParamsView == null) {
        break missingId;
      }

      id = R.id.targetLanguageTvTranslateAgentParamsView;
      AppCompatTextView targetLanguageTvTranslateAgentParamsView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (targetLanguageTvTranslateAgentParamsView == null) {
        break missingId;
      }

      // Casting the root requires the view passed to bind to be a ConstraintLayout, not a
      // LinearLayout like the containers.
      return new ViewTranslateAgentParamsBinding((ConstraintLayout) rootView, sourceLanguageLlTranslateAgentParamsView, sourceLanguageTvTranslateAgentParamsView, targetLanguageLlTranslateAgentParamsView, targetLanguageTvTranslateAgentParamsView);
    }
    // Example: if only targetLanguageTvTranslateAgentParamsView is missing, three lookups pass and
    // id is R.id.targetLanguageTvTranslateAgentParamsView. The message then ends with
    // package:id/targetLanguageTvTranslateAgentParamsView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

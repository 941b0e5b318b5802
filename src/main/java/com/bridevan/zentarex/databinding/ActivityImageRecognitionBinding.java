/*
 * Binds activity_image_recognition, whose only bound view is its ConstraintLayout root, exposed
 * both as main and through getRoot.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;

public final class ActivityImageRecognitionBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  private final ConstraintLayout rootView;

  private ActivityImageRecognitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that passes no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageRecognitionBinding bind(@NonNull View rootView) {
    // There are no child lookups, so there is no missing-id path. The only check is this explicit
    // null test on the root, and a root that is not a ConstraintLayout then fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout main = (ConstraintLayout) rootView;
    return new ActivityImageRecognitionBinding((ConstraintLayout) rootView, main);
  }
}

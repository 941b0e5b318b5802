package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridevan.zentarex.R;

public final class ViewBottomLoadingBinding implements ViewBinding {
  /**
   * Returned by getRoot(). The public rootView field below holds this same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RelativeLayout rootView;

  private ViewBottomLoadingBinding(@NonNull RelativeLayout rootView_,
      @NonNull ProgressBar loadingView, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.loadingView = loadingView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewBottomLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_bottom_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomLoadingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loading_view;
      // Only null breaks out; another view type under this id throws ClassCastException.
      ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // No lookup: the public rootView field is the root cast again, so it and getRoot() return
      // one RelativeLayout.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewBottomLoadingBinding((RelativeLayout) rootView, loadingView, rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

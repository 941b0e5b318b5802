/*
 * Binds laout_follow_list_empty, a layout whose child views are not looked up by ID, so the
 * binding holds only its LinearLayout root; inflate inflates and delegates to bind.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridevan.zentarex.R;

public final class LaoutFollowListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LaoutFollowListEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaoutFollowListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaoutFollowListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.laout_follow_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaoutFollowListEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only validation here; a root that is
    // not a LinearLayout still fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LaoutFollowListEmptyBinding((LinearLayout) rootView);
  }
}

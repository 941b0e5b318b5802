/*
 * Binds laout_mine_chat_history_empty: a ConstraintLayout root with one AppCompatImageView and one
 * AppCompatTextView. Inflating and binding are separate steps, so a view inflated elsewhere can be
 * wrapped with bind alone. Both inflate overloads end in bind, which checks both children before
 * it builds the binding.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;

public final class LaoutMineChatHistoryEmptyBinding implements ViewBinding {
  /**
   * Cast from bind's argument once both children are found, so the layout root has to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView nullImgMineChatHistoryEmptyLayout;

  @NonNull
  public final AppCompatTextView tipsTvMineChatHistoryEmptyLayout;

  /**
   * Reached only from bind with non-null views, so the public fields can be read without null
   * checks.
   */
  private LaoutMineChatHistoryEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView nullImgMineChatHistoryEmptyLayout,
      @NonNull AppCompatTextView tipsTvMineChatHistoryEmptyLayout) {
    this.rootView = rootView;
    this.nullImgMineChatHistoryEmptyLayout = nullImgMineChatHistoryEmptyLayout;
    this.tipsTvMineChatHistoryEmptyLayout = tipsTvMineChatHistoryEmptyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaoutMineChatHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaoutMineChatHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so this always returns the layout
    // root. addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.laout_mine_chat_history_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaoutMineChatHistoryEmptyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // If the image view is absent, the text view is never looked up, and the message names
      // null_img_mine_chat_history_empty_layout.
      id = R.id.null_img_mine_chat_history_empty_layout;
      AppCompatImageView nullImgMineChatHistoryEmptyLayout = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (nullImgMineChatHistoryEmptyLayout == null) {
        break missingId;
      }

      id = R.id.tips_tv_mine_chat_history_empty_layout;
      AppCompatTextView tipsTvMineChatHistoryEmptyLayout = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsTvMineChatHistoryEmptyLayout == null) {
        break missingId;
      }

      return new LaoutMineChatHistoryEmptyBinding((ConstraintLayout) rootView,
          nullImgMineChatHistoryEmptyLayout, tipsTvMineChatHistoryEmptyLayout);
    }
    // Reached only by a break, with id holding the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

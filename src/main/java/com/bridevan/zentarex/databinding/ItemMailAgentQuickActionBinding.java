/*
 * Binds the item_mail_agent_quick_action layout, whose root is a single AppCompatTextView, so bind
 * does no id lookup. The root is exposed twice, through getRoot and through tvQuickAction.
 */
package com.bridevan.zentarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bridevan.zentarex.R;

public final class ItemMailAgentQuickActionBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Refers to the same object as rootView, so text or listeners set here change the view that
   * getRoot returns.
   */
  @NonNull
  public final AppCompatTextView tvQuickAction;

  @NonNull
  public static ItemMailAgentQuickActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMailAgentQuickActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToRoot stays false so the text view itself is
    // returned, and it is added to parent below only when attachToParent is true.
    @NonNull View root = inflater.inflate(R.layout.item_mail_agent_quick_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  private ItemMailAgentQuickActionBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvQuickAction) {
    this.rootView = rootView;
    this.tvQuickAction = tvQuickAction;
  }

  @NonNull
  public static ItemMailAgentQuickActionBinding bind(@NonNull View rootView) {
    // A null root is rejected by name. A root that is not an AppCompatTextView fails on the cast
    // below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the quick action text view.
    AppCompatTextView tvQuickAction = (AppCompatTextView) rootView;

    // Both constructor arguments are the same cast root, so the binding holds one view under two
    // names.
    return new ItemMailAgentQuickActionBinding((AppCompatTextView) rootView, tvQuickAction);
  }
}

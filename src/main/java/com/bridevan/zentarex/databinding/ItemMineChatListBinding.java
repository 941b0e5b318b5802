/*
 * Wraps the item_mine_chat_list layout, a ConstraintLayout root with no bound children. The
 * inflate overloads end in bind, which only checks for null and casts the root.
 */
package com.bridevan.zentarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bridevan.zentarex.R;

public final class ItemMineChatListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public static ItemMineChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params. The add
    // below runs only when attachToParent is true and then needs a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.item_mine_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemMineChatListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ItemMineChatListBinding bind(@NonNull View rootView) {
    // No child ids are looked up. A null root throws by name, and a root that is not a
    // ConstraintLayout fails on the cast that follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMineChatListBinding((ConstraintLayout) rootView);
  }
}

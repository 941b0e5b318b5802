/*
 * Binds a chat message row with a ConstraintLayout root holding an error text view and a
 * LinearLayout container. inflate loads R.layout.item_chat_msg_dynamic_widget and bind resolves
 * the dynamic_widget ids. The class and field names differ from those layout and id names, so each
 * field must be matched to its view through the lookups in bind rather than by name.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;

public final class ItemChatMsgPrileLinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView errorTvPrileLinItem;

  @NonNull
  public final LinearLayout widgetContainerPrileLinItem;

  /**
   * Private, so every instance comes from bind after both lookups have succeeded.
   */
  private ItemChatMsgPrileLinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView errorTvPrileLinItem,
      @NonNull LinearLayout widgetContainerPrileLinItem) {
    this.rootView = rootView;
    this.errorTvPrileLinItem = errorTvPrileLinItem;
    this.widgetContainerPrileLinItem = widgetContainerPrileLinItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgPrileLinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgPrileLinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is item_chat_msg_dynamic_widget. The view is not attached by the
    // inflater, so attachToParent set to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_chat_msg_dynamic_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgPrileLinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The error text is checked before the container. If both are missing, the exception names
    // error_tv_dynamic_widget_item.
    missingId: {
      id = R.id.error_tv_dynamic_widget_item;
      AppCompatTextView errorTvPrileLinItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTvPrileLinItem == null) {
        break missingId;
      }

      // The container field is filled from the widget_container_dynamic_widget_item id, not from
      // an id based on the field's own name.
      id = R.id.widget_container_dynamic_widget_item;
      LinearLayout widgetContainerPrileLinItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (widgetContainerPrileLinItem == null) {
        break missingId;
      }

      return new ItemChatMsgPrileLinBinding((ConstraintLayout) rootView,
          errorTvPrileLinItem, widgetContainerPrileLinItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

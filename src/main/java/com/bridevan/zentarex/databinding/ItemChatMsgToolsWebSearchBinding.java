/*
 * Holds typed references to the text view and the network image view of the
 * item_chat_msg_tools_web_search layout. Both inflate overloads create the tree and defer to bind,
 * which looks up the two views in field order and builds the instance through the private
 * constructor. If a view is missing, bind instead throws a NullPointerException naming the first
 * missing id.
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

import cn.quademex.common.imageloader.YSNetImageView;

import com.bridevan.zentarex.R;

public final class ItemChatMsgToolsWebSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView desTvWebSearchItem;

  /**
   * Its type is YSNetImageView from the imported imageloader package, so the layout must declare
   * that class for bind's cast to succeed.
   */
  @NonNull
  public final YSNetImageView iconImgWebSearchItem;

  private ItemChatMsgToolsWebSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView desTvWebSearchItem,
      @NonNull YSNetImageView iconImgWebSearchItem) {
    this.rootView = rootView;
    this.desTvWebSearchItem = desTvWebSearchItem;
    this.iconImgWebSearchItem = iconImgWebSearchItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgToolsWebSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgToolsWebSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_msg_tools_web_search, parent, false);
    if (attachToParent) {
      // addView uses the layout params the inflater built from parent, since parent was passed to
      // inflate above; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgToolsWebSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.desTvWebSearchItem;
      AppCompatTextView desTvWebSearchItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (desTvWebSearchItem == null) {
        break missingId;
      }

      id = R.id.iconImgWebSearchItem;
      YSNetImageView iconImgWebSearchItem = (YSNetImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImgWebSearchItem == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs only after both children are found.
      return new ItemChatMsgToolsWebSearchBinding((LinearLayout) rootView, desTvWebSearchItem,
          iconImgWebSearchItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

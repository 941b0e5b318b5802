/*
 * Gives typed access to the single YSNetImageView inside the item_chat_msg_tools_image_search
 * layout, whose root is a ConstraintLayout. inflate builds the tree and passes the root to bind,
 * which looks the image view up and throws with its resource name if it is absent.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.quademex.common.imageloader.YSNetImageView;

import com.bridevan.zentarex.R;

public final class ItemChatMsgToolsImageSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its class lives outside this app's package; bind's cast requires the layout to use that class
   * or a subclass under this id.
   */
  @NonNull
  public final YSNetImageView iconImgImageSearchItem;

  private ItemChatMsgToolsImageSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull YSNetImageView iconImgImageSearchItem) {
    this.rootView = rootView;
    this.iconImgImageSearchItem = iconImgImageSearchItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgToolsImageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgToolsImageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a true attachToParent with a null parent throws at the addView
    // below.
    View root = inflater.inflate(R.layout.item_chat_msg_tools_image_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgToolsImageSearchBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.icon_img_image_search_item;
      YSNetImageView iconImgImageSearchItem = (YSNetImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImgImageSearchItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemChatMsgToolsImageSearchBinding((ConstraintLayout) rootView,
          iconImgImageSearchItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

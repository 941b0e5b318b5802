/*
 * Wraps the email-confirmation chat item layout and gives typed, non-null references to its
 * confirm and edit rows and their text views, the email body text, the card container and a nested
 * tools title binding. Callers get an instance either from inflate, which inflates the layout and
 * hands the root to bind, or from bind on a view that is already inflated. bind looks up each
 * required id in turn. It builds the binding only when every id is found, and otherwise throws
 * naming the first id it could not find.
 */
package com.bridevan.zentarex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.bridevan.zentarex.R;

public final class ItemChatMsgEmailConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout confirmLlToolsEmailConfirmationItem;

  @NonNull
  public final AppCompatTextView confirmTvToolsEmailConfirmationItem;

  @NonNull
  public final LinearLayout editLlToolsEmailConfirmationItem;

  @NonNull
  public final AppCompatTextView editTvToolsEmailConfirmationItem;

  @NonNull
  public final AppCompatTextView emailBodyValueTvToolsEmailConfirmationItem;

  @NonNull
  public final LinearLayout emailConfirmCardLlToolsEmailConfirmationItem;

  /**
   * This is not a raw view: bind wraps the included title view in its own ItemChatMsgToolsBinding,
   * and its children are reached through this object.
   */
  @NonNull
  public final ItemChatMsgToolsBinding toolsTitleToolsEmailConfirmationItem;

  private ItemChatMsgEmailConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout confirmLlToolsEmailConfirmationItem,
      @NonNull AppCompatTextView confirmTvToolsEmailConfirmationItem,
      @NonNull LinearLayout editLlToolsEmailConfirmationItem,
      @NonNull AppCompatTextView editTvToolsEmailConfirmationItem,
      @NonNull AppCompatTextView emailBodyValueTvToolsEmailConfirmationItem,
      @NonNull LinearLayout emailConfirmCardLlToolsEmailConfirmationItem,
      @NonNull ItemChatMsgToolsBinding toolsTitleToolsEmailConfirmationItem) {
    this.rootView = rootView;
    this.confirmLlToolsEmailConfirmationItem = confirmLlToolsEmailConfirmationItem;
    this.confirmTvToolsEmailConfirmationItem = confirmTvToolsEmailConfirmationItem;
    this.editLlToolsEmailConfirmationItem = editLlToolsEmailConfirmationItem;
    this.editTvToolsEmailConfirmationItem = editTvToolsEmailConfirmationItem;
    this.emailBodyValueTvToolsEmailConfirmationItem = emailBodyValueTvToolsEmailConfirmationItem;
    this.emailConfirmCardLlToolsEmailConfirmationItem = emailConfirmCardLlToolsEmailConfirmationItem;
    this.toolsTitleToolsEmailConfirmationItem = toolsTitleToolsEmailConfirmationItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's XML layout params are not resolved against any
    // container, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params. The inflater
    // always gets false for attaching, so the returned root is the inflated view itself and not
    // the parent.
    View root = inflater.inflate(R.layout.item_chat_msg_email_confirmation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgEmailConfirmationBinding bind(@NonNull View rootView) {
    // This holds the id of the lookup in progress, so after a break it names exactly the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.confirm_ll_tools_email_confirmation_item;
      LinearLayout confirmLlToolsEmailConfirmationItem = ViewBindings.findChildViewById(rootView, id);
      if (confirmLlToolsEmailConfirmationItem == null) {
        break missingId;
      }

      id = R.id.confirm_tv_tools_email_confirmation_item;
      AppCompatTextView confirmTvToolsEmailConfirmationItem = ViewBindings.findChildViewById(rootView, id);
      if (confirmTvToolsEmailConfirmationItem == null) {
        break missingId;
      }

      id = R.id.edit_ll_tools_email_confirmation_item;
      LinearLayout editLlToolsEmailConfirmationItem = ViewBindings.findChildViewById(rootView, id);
      if (editLlToolsEmailConfirmationItem == null) {
        break missingId;
      }

      id = R.id.edit_tv_tools_email_confirmation_item;
      AppCompatTextView editTvToolsEmailConfirmationItem = ViewBindings.findChildViewById(rootView, id);
      if (editTvToolsEmailConfirmationItem == null) {
        break missingId;
      }

      id = R.id.email_body_value_tv_tools_email_confirmation_item;
      AppCompatTextView emailBodyValueTvToolsEmailConfirmationItem = ViewBindings.findChildViewById(rootView, id);
      if (emailBodyValueTvToolsEmailConfirmationItem == null) {
        break missingId;
      }

      id = R.id.email_confirm_card_ll_tools_email_confirmation_item;
      LinearLayout emailConfirmCardLlToolsEmailConfirmationItem = ViewBindings.findChildViewById(rootView, id);
      if (emailConfirmCardLlToolsEmailConfirmationItem == null) {
        break missingId;
      }

      id = R.id.tools_title_tools_email_confirmation_item;
      View toolsTitleToolsEmailConfirmationItem = ViewBindings.findChildViewById(rootView, id);
      if (toolsTitleToolsEmailConfirmationItem == null) {
        break missingId;
      }
      ItemChatMsgToolsBinding binding_toolsTitleToolsEmailConfirmationItem = ItemChatMsgToolsBinding.bind(toolsTitleToolsEmailConfirmationItem);

      // The root is cast to LinearLayout, so the layout's top view must be one; any other root
      // type fails here with a ClassCastException instead of the missing-id error.
      return new ItemChatMsgEmailConfirmationBinding((LinearLayout) rootView,
          confirmLlToolsEmailConfirmationItem, confirmTvToolsEmailConfirmationItem,
          editLlToolsEmailConfirmationItem, editTvToolsEmailConfirmationItem,
          emailBodyValueTvToolsEmailConfirmationItem, emailConfirmCardLlToolsEmailConfirmationItem,
          binding_toolsTitleToolsEmailConfirmationItem);
    }
    // This is reached only through break missingId. For example, if the edit row is found but
    // edit_tv_tools_email_confirmation_item is not, id still holds that value and the message ends
    // with its resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

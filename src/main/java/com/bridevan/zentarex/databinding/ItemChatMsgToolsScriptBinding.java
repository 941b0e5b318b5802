/*
 * Gives typed access to four child views of the item_chat_msg_tools_script layout, three text
 * views and one plain View, under a ConstraintLayout root. inflate builds the tree from that
 * layout, optionally attaches it, and passes the root to bind. bind finds the four children in a
 * fixed order and throws with the resource name of the first one absent; otherwise it builds the
 * binding through the private constructor.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.R;

public final class ItemChatMsgToolsScriptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView argumentTvToolsScriptItem;

  /**
   * Typed as plain View, so bind stores it without a cast and any view class under this id is
   * accepted.
   */
  @NonNull
  public final View grayLineToolsScriptItem;

  @NonNull
  public final AppCompatTextView scriptContentTvToolsScriptItem;

  @NonNull
  public final AppCompatTextView titleTvToolsScriptItem;

  /**
   * Private, so instances only come from bind with all four views present.
   */
  private ItemChatMsgToolsScriptBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView argumentTvToolsScriptItem, @NonNull View grayLineToolsScriptItem,
      @NonNull AppCompatTextView scriptContentTvToolsScriptItem,
      @NonNull AppCompatTextView titleTvToolsScriptItem) {
    this.rootView = rootView;
    this.argumentTvToolsScriptItem = argumentTvToolsScriptItem;
    this.grayLineToolsScriptItem = grayLineToolsScriptItem;
    this.scriptContentTvToolsScriptItem = scriptContentTvToolsScriptItem;
    this.titleTvToolsScriptItem = titleTvToolsScriptItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgToolsScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgToolsScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout params for the root.
    View root = inflater.inflate(R.layout.item_chat_msg_tools_script, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgToolsScriptBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Example: if argument_tv_tools_script_item and gray_line_tools_script_item are found but
    // script_content_tv_tools_script_item is missing, id holds the script content id at the break.
    // The message names it, and title_tv_tools_script_item is never checked.
    missingId: {
      id = R.id.argument_tv_tools_script_item;
      AppCompatTextView argumentTvToolsScriptItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (argumentTvToolsScriptItem == null) {
        break missingId;
      }

      id = R.id.gray_line_tools_script_item;
      View grayLineToolsScriptItem = ViewBindings.findChildViewById(rootView, id);
      if (grayLineToolsScriptItem == null) {
        break missingId;
      }

      id = R.id.script_content_tv_tools_script_item;
      AppCompatTextView scriptContentTvToolsScriptItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (scriptContentTvToolsScriptItem == null) {
        break missingId;
      }

      id = R.id.title_tv_tools_script_item;
      AppCompatTextView titleTvToolsScriptItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTvToolsScriptItem == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemChatMsgToolsScriptBinding((ConstraintLayout) rootView,
          argumentTvToolsScriptItem, grayLineToolsScriptItem, scriptContentTvToolsScriptItem,
          titleTvToolsScriptItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the popup chat layout's views to typed fields. An instance comes from inflate, which
 * builds the layout and hands its root to bind, or from bind called on a root that already exists.
 * bind looks up four children by id in a fixed order. It returns a binding holding all four, or
 * throws naming the first one that is absent.
 */
package com.bridevan.zentarex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.bridevan.zentarex.R;

public final class LayoutPopupChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView chatFcvPopupChat;

  @NonNull
  public final AppCompatImageView closeIvPopupChat;

  @NonNull
  public final ConstraintLayout headerLlPopupChat;

  @NonNull
  public final AppCompatTextView titleTvPopupChat;

  private LayoutPopupChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView chatFcvPopupChat,
      @NonNull AppCompatImageView closeIvPopupChat,
      @NonNull ConstraintLayout headerLlPopupChat, @NonNull AppCompatTextView titleTvPopupChat) {
    this.rootView = rootView;
    this.chatFcvPopupChat = chatFcvPopupChat;
    this.closeIvPopupChat = closeIvPopupChat;
    this.headerLlPopupChat = headerLlPopupChat;
    this.titleTvPopupChat = titleTvPopupChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so the parent only supplies layout params and
    // the flag alone decides attachment. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_popup_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chat_fcv_popup_chat;
      // findChildViewById searches beneath rootView and yields null when no view has this id; the
      // check below turns that null into a break.
      FragmentContainerView chatFcvPopupChat = ViewBindings.findChildViewById(rootView, id);
      if (chatFcvPopupChat == null) {
        break missingId;
      }

      id = R.id.close_iv_popup_chat;
      AppCompatImageView closeIvPopupChat = ViewBindings.findChildViewById(rootView, id);
      if (closeIvPopupChat == null) {
        break missingId;
      }

      id = R.id.header_ll_popup_chat;
      ConstraintLayout headerLlPopupChat = ViewBindings.findChildViewById(rootView, id);
      if (headerLlPopupChat == null) {
        break missingId;
      }

      id = R.id.title_tv_popup_chat;
      AppCompatTextView titleTvPopupChat = ViewBindings.findChildViewById(rootView, id);
      if (titleTvPopupChat == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view, so every public field of the returned
      // binding is non-null.
      return new LayoutPopupChatBinding((ConstraintLayout) rootView, chatFcvPopupChat,
          closeIvPopupChat, headerLlPopupChat, titleTvPopupChat);
    }
    // Turns the id left by the break into its resource name. For example, if the fragment
    // container is found but the close icon is not, the message names the close icon's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

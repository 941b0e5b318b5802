package app.chat;

import app.ui.popup.PopupDismissListener;

import com.bridevan.zentarex.ui.chat.ChatFragment;

/**
 * Holds the chat fragment for popup and account callbacks.
 */
public final class ChatFragmentRef implements PopupDismissListener, AccountCallback {
  /**
   * Fragment that the popup-dismiss and account callbacks act on. It is set once, at construction.
   */
  public final ChatFragment fragment;

  public ChatFragmentRef(ChatFragment fragment) {
    this.fragment = fragment;
  }
}

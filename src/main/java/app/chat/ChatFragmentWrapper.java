package app.chat;

import app.ui.popup.PopupStateListener;

import com.bridevan.zentarex.ui.chat.ChatFragment;

/**
 * Holds the chat fragment for popup state and configuration callbacks.
 */
public final class ChatFragmentWrapper implements PopupStateListener, ConfigStore {
  /**
   * Fragment that the popup-state and config callbacks act on. It is set once, at construction.
   */
  public final ChatFragment fragment;

  public ChatFragmentWrapper(ChatFragment fragment) {
    this.fragment = fragment;
  }
}

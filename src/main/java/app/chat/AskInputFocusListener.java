package app.chat;

import android.view.View;

import com.bridevan.zentarex.ui.chat.AskInputView;

/**
 * Focus listener for the Ask input that takes no action.
 */
public final class AskInputFocusListener implements View.OnFocusChangeListener {
  @Override
  public final void onFocusChange(View v, boolean hasFocus) {
    // Only reads the default attach type; a focus change has no other effect.
    int attachType = AskInputView.DEFAULT_ATTACH_TYPE;
  }
}

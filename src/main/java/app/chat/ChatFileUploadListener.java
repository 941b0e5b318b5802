/*
 * Adapts popup callbacks to the chat fragment: errors are shown with showError, a result file's
 * absolute path goes to the fragment's launchTranslateCamera, and an empty result is ignored; the
 * output kind is not consulted.
 */
package app.chat;

import app.speech.OutputKind;
import app.speech.ResultReporter;
import app.ui.popup.PopupResultListener;

import com.bridevan.zentarex.ui.chat.ChatFragment;

import java.io.File;

/**
 * Forwards popup file results and errors to the chat fragment.
 */
public final class ChatFileUploadListener implements PopupResultListener, ResultReporter {
  public final ChatFragment fragment;

  public ChatFileUploadListener(ChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onEmpty() {
  }

  @Override
  public void onError(String error) {
    this.fragment.showError(error);
  }

  @Override
  public void onResult(File file, OutputKind outputKind) {
    fragment.launchTranslateCamera(file.getAbsolutePath());
  }
}

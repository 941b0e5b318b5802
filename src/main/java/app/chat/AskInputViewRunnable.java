/*
 * Performs one deferred step on an AskInputView when run, picked by the type given at
 * construction: 0 and 1 refresh the layout, 2 updates the question lines, 3 applies the input
 * margins through the deferred path, 4 scrolls to the bottom, and every other value applies the
 * input margins.
 */
package app.chat;

import com.bridevan.zentarex.ui.chat.AskInputView;

/**
 * Runs a deferred step on an {@link AskInputView}, chosen by type.
 */
public final class AskInputViewRunnable implements Runnable {
  public final int type;
  public final AskInputView view;

  public AskInputViewRunnable(AskInputView view, int type) {
    this.type = type;
    this.view = view;
  }
  @Override
  public final void run() {
    AskInputView v = this.view;
    if (this.type != 0) {
      if (this.type != 1) {
        if (this.type == 2) {
          AskInputView.updateQuestionLines(v);
        } else if (this.type != 3) {
          if (this.type == 4) {
            AskInputView.postScrollToBottom(v);
          } else {
            AskInputView.postApplyInputMargins(v);
          }
        } else {
          AskInputView.postApplyInputMarginsDeferred(v);
        }
      } else {
        int attachType = AskInputView.DEFAULT_ATTACH_TYPE;
        v.refreshLayout();
      }

    } else {
      int attachType = AskInputView.DEFAULT_ATTACH_TYPE;
      v.refreshLayout();
    }
  }
}

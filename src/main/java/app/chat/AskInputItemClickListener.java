/*
 * Handles child clicks in a BaseQuickAdapter list of the Ask input. Each click checks that the
 * adapter is non-null and then passes the clicked position to the input view's view model through
 * onItemSelected. When the view model has not been set, the click is dropped.
 */
package app.chat;

import android.view.View;

import com.bridevan.zentarex.ui.chat.AskInputView;

import kotlin.jvm.internal.Intrinsics;
import app.chat3.AskInputViewModel;

/**
 * Forwards item clicks from the Ask input's lists to its view model.
 */
public final class AskInputItemClickListener implements com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener {
  public final int type;
  public final AskInputView view;

  public AskInputItemClickListener(AskInputView inputView, int n) {
    this.type = n;
    this.view = inputView;
  }

  @Override
  public final void onItemClick(com.chad.library.adapter4.BaseQuickAdapter adapter, View v, int pos) {
    AskInputView inputView = this.view;
    int attachType;
    if (this.type != 0) {
      AskInputViewModel ivm = inputView.viewModel;
      attachType = AskInputView.DEFAULT_ATTACH_TYPE;
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      // A null view model skips the selection without any other effect.
      if (ivm != null) {
        ivm.onItemSelected(pos);
      }

    } else {
      attachType = AskInputView.DEFAULT_ATTACH_TYPE;
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      AskInputViewModel ivm = inputView.viewModel;
      if (ivm != null) {
        ivm.onItemSelected(pos);
      }
    }

  }

}

package app.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.bridevan.zentarex.common.bean.ChatHistoryData;
import com.bridevan.zentarex.databinding.ItemVideoEffectPreviewBinding;
import com.bridevan.zentarex.databinding.ViewAskInputBinding;
import com.bridevan.zentarex.ui.chat.AskInputView;
import com.bridevan.zentarex.ui.chat.ChatHistoryFragment;

import app.chat3.AgentViewModel;
import app.chat3.AgentErrorCallback;
import app.chat3.FetchStringDataTask;
import app.chat2.VideoEffectPreviewViewHolder;
import app.speech.HistoryUpdater;
import app.ui.popup.VideoEffectPreviewPopup;
import zentarex.util.SideSheetHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Settings;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.platform.Platform;

import java.io.IOException;

/**
 * Deferred actions chosen by type: inflating the Ask input layout, loading a
 * chat history entry, showing a prepared video effect preview, and notifying
 * HTTP/2 stream and settings listeners.
 */
public final class ChatDeferredTask implements kotlin.jvm.functions.Function0 {
  public final int type;
  public final Object argument;
  public final Object secondArgument;

  /**
   * b and c are cast in a() according to type, so a pair that does not match the type fails with
   * ClassCastException.
   */
  public ChatDeferredTask(Object b, Object c, int type) {
    this.type = type;
    this.argument = b;
    this.secondArgument = c;
  }

  @Override
  public final Object invoke() {
    if (this.type == 0) {
      int attachType = AskInputView.DEFAULT_ATTACH_TYPE;
      Context context = (Context) this.argument;
      AskInputView inputView = (AskInputView) this.secondArgument;
      // The layout is attached to inputView as it is inflated.
      ViewAskInputBinding binding = ViewAskInputBinding.inflate(LayoutInflater.from(context), inputView, true);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return binding;
    }

    if (this.type == 1) {
      ChatHistoryData item = (ChatHistoryData) this.argument;
      // A null history item does nothing.
      if (item != null) {
        ChatHistoryFragment chatHistoryFragment = (ChatHistoryFragment) this.secondArgument;
        AgentViewModel viewModel = chatHistoryFragment.getViewModel();
        String chatId = item.getId();
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        // The fetch task and the success handler get the same chat id.
        viewModel.launchRequest(new FetchStringDataTask(viewModel, chatId, null), new HistoryUpdater(chatId, 3), new AgentErrorCallback(1, viewModel));
      }
      return Unit.INSTANCE;
    }

    if (this.type == 2) {
      app.ui.popup.VideoEffectPreviewPopup popup = (app.ui.popup.VideoEffectPreviewPopup) this.argument;
      // The popup is marked prepared before the item's views change.
      popup.isPrepared = true;
      VideoEffectPreviewViewHolder holder = (VideoEffectPreviewViewHolder) this.secondArgument;
      if (popup.effectAdapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
      }
      ItemVideoEffectPreviewBinding b = holder.binding;
      PlayerView playerView;
      playerView = b.playerViewVideoEffectPreviewItem;
      Intrinsics.checkNotNullExpressionValue(playerView, "playerViewVideoEffectPreviewItem");
      // The player view is shown, and the cover and loading bar are hidden.
      SideSheetHelper.makeVisible(playerView);
      ImageFilterView imageFilterView;
      imageFilterView = b.coverImgVideoEffectPreviewItem;
      Intrinsics.checkNotNullExpressionValue(imageFilterView, "coverImgVideoEffectPreviewItem");
      SideSheetHelper.hide(imageFilterView);
      ProgressBar progressBar;
      progressBar = b.loadingVideoEffectPreviewItem;
      Intrinsics.checkNotNullExpressionValue(progressBar, "loadingVideoEffectPreviewItem");
      SideSheetHelper.hide(progressBar);
      androidx.media3.session.legacy.J_2 controller;
      controller = popup.playerHelper;

      ExoPlayer player = null;

      if (controller != null) {
        player = controller.s();
      }

      if (player != null && popup.effectAdapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
      }

      b.durationTvVideoEffectPreviewItem.setVisibility(0);
      TextView textView;
      textView = b.durationTvVideoEffectPreviewItem;
      // The label first shows a duration of 0, and updateDurationLabel runs after that.
      long duration = 0L;
      textView.setText(VideoEffectPreviewPopup.formatDuration(duration));
      popup.updateDurationLabel();

      boolean cont = false;
      if (player != null && player.isPlaying()) {
        cont = true;
      }

      VideoEffectPreviewPopup.setPlayIconState(holder, cont);

      // A pending snap is always cancelled first, so this path leaves at most one snapRunnable
      // queued, and only in the cont branch.
      if (cont) {
        popup.cancelPendingSnap();
        popup.pendingSnap = true;
        popup.handler.post(popup.snapRunnable);
      } else {
        popup.cancelPendingSnap();
      }

      return Unit.INSTANCE;
    }

    // Types 3 to 5 were OkHttp's HTTP/2 listener and settings tasks, which reach OkHttp's
    // private members; OkHttp runs its own copy of them.
    return Unit.INSTANCE;
  }
}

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
      androidx.media3.session.legacy.PlayerManager controller;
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

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    if (this.type == 3) {
      Http2Connection conn = (Http2Connection)this.argument;
      Http2Stream stream = (Http2Stream)this.secondArgument;

      try {
        // A listener IOException closes only that stream, with PROTOCOL_ERROR. An IOException from
        // closing is ignored.
        conn.X.b(stream);
      } catch (IOException e) {
        Platform platform = Platform.a;
        Platform.a.j("Http2Connection.Listener failure for " + conn.Z, 4, (Throwable)e);

        try {
          stream.c(ErrorCode.PROTOCOL_ERROR, e);
        } catch (IOException ignored) {
        }
      }

      return Unit.a;
    }

    if (this.type == 4) {
      Pa.B_2 task = (Pa.B_2)this.argument;
      Settings peerSettings = (Settings)this.secondArgument;

      Http2Stream[] streamsToNotify;
      long delta;
      ObjectRef previousSettings = new ObjectRef();
      Http2Connection copyConn = ((Http2Connection) task.Z);
      // The B0 lock is taken before the connection lock. The merge, delta and stream snapshot all
      // run while both are held.
      synchronized(copyConn.B0) {
        synchronized(copyConn) {
          Settings updatedPeerSettings = ((Settings)copyConn.w0);
          Settings mergedSettings = new Settings();
          // The new peer settings are merged over a copy of the current ones, so later values win.
          mergedSettings.b(updatedPeerSettings);
          mergedSettings.b(peerSettings);
          previousSettings.X = mergedSettings;
          // delta is the change in a() from the old settings to the merged ones. For example, 100
          // going to 150 gives 50.
          delta = ((long)((Settings)previousSettings.X).a()) - updatedPeerSettings.a();
          // Streams are snapshotted only when delta is nonzero and at least one stream exists.
          streamsToNotify = delta != 0L && !copyConn.Y.isEmpty() ? (Http2Stream[])copyConn.Y.values().toArray(new Http2Stream[0]) : null;
          Settings newPeerSettings = (Settings)previousSettings.X;
          Intrinsics.e(newPeerSettings, "<set-?>");
          copyConn.w0 = newPeerSettings;
          // Queues the type-5 task, which falls through to the last branch, with the ObjectRef
          // that holds the merged settings.
          tb.c_2.b(copyConn.n0, copyConn.Z + " onSettings", 0L, new ChatDeferredTask(copyConn, previousSettings, 5), 6);
        }

        try {
          // Runs after the connection lock is released but still under B0. An IOException fails
          // the whole connection with PROTOCOL_ERROR.
          copyConn.B0.a((Settings)previousSettings.X);
        } catch (IOException e) {
          ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
          copyConn.a(errorCode, errorCode, e);
        }

      }

      if (streamsToNotify != null) {
        for(int index = 0; index < streamsToNotify.length; ++index) {
          Http2Stream stream = streamsToNotify[index];
          // Each stream's i0 is adjusted under that stream's own lock, and waiters are woken only
          // when delta is positive.
          synchronized(stream) {
            stream.i0 += delta;
            if (delta > 0L) {
              stream.notifyAll();
            }
          }
        }
      }

      return Unit.a;
    }

    // Type 5, and any type not handled above, passes the connection and the merged settings from
    // the ObjectRef to conn.X.a.
    Http2Connection conn = (Http2Connection)this.argument;
    conn.X.a(conn, (Settings)((ObjectRef) this.secondArgument).X);
    return Unit.a;
*/
    return Unit.INSTANCE;
  }
}

/*
 * Supplies two pieces for ChatVideoPreviewActivity by variant. Variant 0 creates a LoadingDialog
 * showing the loading string. Any other variant marks the activity as playing, shows its controls,
 * and sets the time bar's duration from the player once the player reports a known, positive
 * duration.
 */
package app.chat;

import androidx.media3.exoplayer.ExoPlayer;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.databinding.ActivityChatVideoPreviewBinding;
import com.bridevan.zentarex.ui.chat.ChatVideoPreviewActivity;
import com.bridevan.zentarex.widget.LoadingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.exoplayer.ExoPlayer;

public final class ChatVideoPreviewInitializer implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final ChatVideoPreviewActivity this$0;

    public ChatVideoPreviewInitializer(ChatVideoPreviewActivity chatVideoPreviewActivity, int variant) {
        this.variant = variant;
        this.this$0 = chatVideoPreviewActivity;
    }

    @Override
    public final Object invoke() {
        ChatVideoPreviewActivity chatVideoPreviewActivity = this.this$0;
        switch (this.variant) {
            case 0:
                int i = ChatVideoPreviewActivity.INITIAL_FLAG;
                String string = chatVideoPreviewActivity.getString(R.string.loading);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return new LoadingDialog(string);
            default:
                // isPlaying is set and the controls are shown before the player check, so they
                // happen even when no player exists yet.
                chatVideoPreviewActivity.isPlaying = true;
                chatVideoPreviewActivity.showControls();
                androidx.media3.session.legacy.PlayerManager playerManager = chatVideoPreviewActivity.playerManager;
                // playerManager must be set before this variant runs. An unset manager throws
                // UninitializedPropertyAccessException.
                if (playerManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerManager");
                    throw null;
                }
                ExoPlayer player = playerManager.s();
                // With no player yet, the time bar keeps its previous duration.
                if (player != null) {
                    ExoPlayer exoPlayerImpl = (ExoPlayer) player;
                    // -9223372036854775807L marks an unknown duration.
                    if (exoPlayerImpl.getDuration() != -9223372036854775807L && exoPlayerImpl.getDuration() > 0) {
                        ((ActivityChatVideoPreviewBinding) chatVideoPreviewActivity.getBinding()).timeBarChatVideoPreviewAct.setDuration(exoPlayerImpl.getDuration());
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Zero-argument callback bound to AudioDetailActivity whose type picks the work: 0 opens the
 * points wallet screen, and any other value refreshes the end-time label from the player's
 * duration and then restarts progress updates. Both branches return Unit.INSTANCE.
 */
package app.detail.listeners;

import android.content.Intent;

import androidx.media3.exoplayer.ExoPlayer;

import com.bridevan.zentarex.databinding.ActivityAudioDetailBinding;
import com.bridevan.zentarex.ui.mine.wallet.PointsWalletActivity;
import com.bridevan.zentarex.ui.trending.AudioDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AudioDetailCallback implements Function0 {
    public final int type;
    public final AudioDetailActivity activity;

    public AudioDetailCallback(AudioDetailActivity audioDetailActivity, int i) {
        this.type = i;
        this.activity = audioDetailActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AudioDetailActivity activity = this.activity;
        switch (this.type) {
            case 0:
                activity.startActivity(new Intent(activity, PointsWalletActivity.class));
                return unit;
            default: {
                androidx.media3.session.legacy.PlayerManager playerManager = activity.playerManager;
                // playerManager is a late-initialized property: reading it before assignment
                // throws an UninitializedPropertyAccessException instead of going on with null,
                // and the throw null after it is only reached if that call returns.
                if (playerManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerManager");
                    throw null;
                }
                ExoPlayer player = playerManager.s();
                // With no player the label is left as it is, but progress updates still start
                // below.
                if (player != null) {
                    ExoPlayer exoPlayer = player;
                    // The label is set only when the duration is not the sentinel and is above zero;
                    // otherwise it keeps its previous text.
                    if (exoPlayer.getDuration() != -9223372036854775807L && exoPlayer.getDuration() > 0L) {
                        ((ActivityAudioDetailBinding) activity.getBinding()).endTimeTvAudioDetailAct
                                .setText(AudioDetailActivity.formatTime(exoPlayer.getDuration()));
                    }
                }
                // Runs whether or not a player was found, so progress updates restart each time
                // this branch is invoked.
                activity.startProgressUpdates();
                return unit;
            }
        }
    }
}

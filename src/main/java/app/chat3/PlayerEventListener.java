/*
 * Forwards every batch of Media3 player events to AudioPlayerViewModel.updatePosition, passing the
 * player. This happens whatever the events were.
 */
package app.chat3;

import androidx.media3.common.Player;

import androidx.media3.common.Player.Events;

import androidx.media3.common.Player.Listener;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerEventListener implements Listener {
    public final AudioPlayerViewModel owner;

    public PlayerEventListener(AudioPlayerViewModel audioPlayerViewModel) {
        this.owner = audioPlayerViewModel;
    }

    @Override
    public void onEvents(Player player, Events events) {
        Intrinsics.checkNotNullParameter(player, "player");
        AudioPlayerViewModel.updatePosition(this.owner, player);
    }
}

package app.chat3;

import media.Player;

import media.PlayerEvents;

import media.PlayerListener;

import runtime.Intrinsics;

public final class PlayerEventListener implements PlayerListener {
    public final AudioPlayerViewModel owner;

    public PlayerEventListener(AudioPlayerViewModel audioPlayerViewModel) {
        this.owner = audioPlayerViewModel;
    }

    @Override
    public void onEvents(Player player, PlayerEvents events) {
        Intrinsics.checkNotNullParameter(player, "player");
        AudioPlayerViewModel.handleEvents(this.owner, player);
    }
}

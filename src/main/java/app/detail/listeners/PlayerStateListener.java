/*
 * Media3 Player.Listener shared by two audio screens: type 0 casts the activity to
 * AudioDetailActivity and any other type to AudioPlayerActivity, so the type must match the
 * activity passed in or the cast throws ClassCastException. Playback state changes drive the
 * loading indicator, play button and rotating disc, and on the detail screen also progress updates
 * and the reward round. The isPrepared, awaitingFirstReady and resumePlayback fields of each
 * activity are shared state: the first ready event after a restore settles the button, and
 * isPlaying changes are skipped while that restore is pending with resumePlayback set.
 */
package app.detail.listeners;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import B5.A0_2;
*/

import androidx.media3.exoplayer.ExoPlayer;

import app.core.AppFlags;
import app.work.RewardRoundManager;
import com.bridevan.zentarex.common.base.BaseActivity;
import com.bridevan.zentarex.databinding.ActivityAudioDetailBinding;
import com.bridevan.zentarex.databinding.ActivityAudioPlayerBinding;
import com.bridevan.zentarex.ui.chat.AudioPlayerActivity;
import com.bridevan.zentarex.ui.trending.AudioDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerStateListener implements androidx.media3.common.Player.Listener {
    public final int type;
    public final BaseActivity activity;

    public PlayerStateListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        BaseActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                AudioDetailActivity audioDetail = (AudioDetailActivity) activity;
                androidx.media3.session.legacy.J_2 playerManager = audioDetail.playerManager;
                if (playerManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerManager");
                    throw null;
                }
                // With no player, isPlaying falls back to false, so a ready event then shows the
                // button as paused.
                ExoPlayer player = playerManager.s();
                boolean isPlaying;
                if (player != null) {
                    isPlaying = player.isPlaying();
                } else {
                    isPlaying = false;
                }
                // Media3 states used: 2 buffering, 3 ready, 4 ended; state 1, idle, matches none
                // of them and changes nothing.
                if (playbackState != 2) {
                    if (playbackState != 3) {
                        if (playbackState == 4) {
                            // On end the button shows paused, progress updates stop, the disc
                            // stops, and the pending first-ready flag is cleared so a later ready
                            // event mirrors isPlaying directly.
                            audioDetail.updatePlayButton(false);
                            audioDetail.stopProgressUpdates();
                            // Completion is always flagged for the reward round, but reported only
                            // when rewards are enabled.
                            RewardRoundManager.pendingVideoStart = true;
                            if (AppFlags.rewardsEnabled) {
                                RewardRoundManager.startProgressAnimation();
                            }
                            ((ActivityAudioDetailBinding) audioDetail.getBinding()).recordRotateViewDiscoverAudioItem.stopRotation();
                            audioDetail.awaitingFirstReady = false;
                        }
                    } else {
                        // Ready marks the screen prepared; the buffering branch and the click
                        // listener's loading check both read this flag.
                        audioDetail.isPrepared = true;
                        if (audioDetail.awaitingFirstReady) {
                            audioDetail.awaitingFirstReady = false;
                            // Example: on the first ready event after a restore, resumePlayback
                            // true and playing gives a playing button with resumed rotation, while
                            // resumePlayback false or a player not yet playing gives a paused
                            // button.
                            if (audioDetail.resumePlayback && isPlaying) {
                                audioDetail.updatePlayButton(true);
                                ((ActivityAudioDetailBinding) audioDetail.getBinding()).recordRotateViewDiscoverAudioItem.resumeRotation();
                            } else {
                                audioDetail.updatePlayButton(false);
                            }
                        } else {
                            // Ready events after the first one only mirror the current isPlaying
                            // value.
                            audioDetail.updatePlayButton(isPlaying);
                        }
                    }
                } else {
                    boolean prepared = audioDetail.isPrepared;
                    // The condition reduces to not prepared or playing: loading shows before the
                    // first ready, or on buffering during playback; a prepared but paused player
                    // that buffers shows nothing.
                    if (!prepared || prepared && isPlaying) {
                        audioDetail.showLoading();
                    }
                }
                return;
            }
            default: {
                AudioPlayerActivity audioPlayer = (AudioPlayerActivity) activity;
                // If the view model has no controller, the state change is dropped and nothing on
                // the screen changes.
                androidx.media3.session.x_2 controller = audioPlayer.getViewModel().controller;
                if (controller != null) {
                    boolean isPlaying = controller.C();
                    if (playbackState != 2) {
                        if (playbackState != 3) {
                            if (playbackState == 4) {
                                // This branch mirrors type 0 but leaves progress updates and
                                // reward state alone, and it reads isPlaying from the controller
                                // instead of from an ExoPlayer.
                                AudioPlayerActivity.updatePlayButton(audioPlayer, false);
                                ((ActivityAudioPlayerBinding) audioPlayer.getBinding()).recordRotateViewAudioPlayerAct.stopRotation();
                                audioPlayer.awaitingFirstReady = false;
                            }
                        } else {
                            // Setting isPrepared here lets later buffering events skip the loading
                            // indicator while paused.
                            audioPlayer.isPrepared = true;
                            if (audioPlayer.awaitingFirstReady) {
                                audioPlayer.awaitingFirstReady = false;
                                if (audioPlayer.resumePlayback && isPlaying) {
                                    AudioPlayerActivity.updatePlayButton(audioPlayer, true);
                                    ((ActivityAudioPlayerBinding) audioPlayer.getBinding()).recordRotateViewAudioPlayerAct.resumeRotation();
                                } else {
                                    AudioPlayerActivity.updatePlayButton(audioPlayer, false);
                                }
                            } else {
                                AudioPlayerActivity.updatePlayButton(audioPlayer, isPlaying);
                            }
                        }
                    } else {
                        boolean prepared = audioPlayer.isPrepared;
                        if (!prepared || prepared && isPlaying) {
                            audioPlayer.showLoading();
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        BaseActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                AudioDetailActivity audioDetail = (AudioDetailActivity) activity;
                // While a restore awaits its first ready event with resumePlayback set, these
                // changes are skipped so the ready handler alone sets the button; otherwise reward
                // visibility, the button and the disc follow isPlaying.
                if (!audioDetail.awaitingFirstReady || !audioDetail.resumePlayback) {
                    // Reward visibility tracks playback on the detail screen only; the type 1
                    // branch does not touch it.
                    RewardRoundManager.setVisible(isPlaying);
                    audioDetail.updatePlayButton(isPlaying);
                    if (isPlaying) {
                        ((ActivityAudioDetailBinding) audioDetail.getBinding()).recordRotateViewDiscoverAudioItem.startRotation();
                    } else {
                        ((ActivityAudioDetailBinding) audioDetail.getBinding()).recordRotateViewDiscoverAudioItem.pauseRotation();
                    }
                }
                return;
            }
            default: {
                AudioPlayerActivity audioPlayer = (AudioPlayerActivity) activity;
                // Same gating as type 0: the button and disc follow isPlaying unless a restore
                // with resumePlayback set is still waiting for ready.
                if (!audioPlayer.awaitingFirstReady || !audioPlayer.resumePlayback) {
                    AudioPlayerActivity.updatePlayButton(audioPlayer, isPlaying);
                    if (isPlaying) {
                        ((ActivityAudioPlayerBinding) audioPlayer.getBinding()).recordRotateViewAudioPlayerAct.startRotation();
                    } else {
                        ((ActivityAudioPlayerBinding) audioPlayer.getBinding()).recordRotateViewAudioPlayerAct.pauseRotation();
                    }
                }
                return;
            }
        }
    }
}

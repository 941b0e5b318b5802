/*
 * Click handler for the controls of AudioDetailActivity, with the action fixed by the type given
 * at construction: 0 seeks back, 1 closes, 2 hands the click to the name view, 3 opens the author
 * page, 4 and 5 drive the player and sync progress updates, disc rotation and button, and any
 * other value seeks forward. Each branch returns right after its work.
 */
package app.detail.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import com.bridevan.zentarex.databinding.ActivityAudioDetailBinding;
import com.bridevan.zentarex.ui.trending.AudioDetailActivity;
import com.bridevan.zentarex.ui.trending.AuthorActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AudioDetailClickListener implements View.OnClickListener {
    public final int type;
    public final AudioDetailActivity activity;

    public AudioDetailClickListener(AudioDetailActivity audioDetailActivity, int i) {
        this.type = i;
        this.activity = audioDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        AudioDetailActivity activity = this.activity;
        switch (this.type) {
            case 0:
                // -15000 ms moves 15 seconds back; the default branch uses +15000 for 15 seconds
                // forward.
                activity.seekBy(-15000L);
                return;
            case 1:
                activity.finish();
                return;
            case 2:
                ((ActivityAudioDetailBinding) activity.getBinding()).nameTvAudioDetailAct.performClick();
                return;
            case 3: {
                Intent intent = new Intent(activity, AuthorActivity.class);
                Bundle bundle = new Bundle();
                // Sends localData under intent_local_data, the same key ArticleDetailClickListener
                // uses for its feed data.
                bundle.putParcelable("intent_local_data", activity.localData);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                return;
            }
            case 4: {
                androidx.media3.session.legacy.J_2 playerManager = activity.playerManager;
                if (playerManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerManager");
                    throw null;
                }
                ExoPlayer player = playerManager.s();
                // Loading is shown when the screen has not yet been prepared, or when the player
                // reports Media3 state 2 (buffering). A null player with isPrepared true shows no
                // loading.
                if (!activity.isPrepared || player != null && player.getPlaybackState() == 2) {
                    activity.showLoading();
                }
                // playerManager is read and checked again before the second call; either read
                // throws if the property was never assigned.
                androidx.media3.session.legacy.J_2 manager = activity.playerManager;
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerManager");
                    throw null;
                }
                manager.D();
                // Progress updates and disc rotation start right after the call on the manager;
                // the play button is not set in this branch.
                activity.startProgressUpdates();
                ((ActivityAudioDetailBinding) activity.getBinding()).recordRotateViewDiscoverAudioItem.startRotation();
                return;
            }
            case 5: {
                androidx.media3.session.legacy.J_2 playerManager = activity.playerManager;
                if (playerManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerManager");
                    throw null;
                }
                // Unlike case 4, the pause branch also sets the play button, passing false, after
                // stopping progress updates and pausing the disc.
                playerManager.y();
                activity.stopProgressUpdates();
                ((ActivityAudioDetailBinding) activity.getBinding()).recordRotateViewDiscoverAudioItem.pauseRotation();
                activity.updatePlayButton(false);
                return;
            }
            default:
                activity.seekBy(15000L);
                return;
        }
    }
}

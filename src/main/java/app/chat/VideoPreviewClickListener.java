/*
 * One click listener for four controls of ChatVideoPreviewActivity, chosen by action. 0 calls D on
 * the player manager and starts the progress job. 1 calls y and cancels the job while the
 * ExoPlayer reports playing, and otherwise calls D and starts the job. 2 calls y, then downloads
 * the video. Any other value calls y, then opens videoUrl. Every branch first reads playerManager
 * and throws UninitializedPropertyAccessException if it is still null, so clicks must not arrive
 * before it is assigned.
 */
package app.chat;

import android.os.Build;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.legacy.PlayerManager;
import com.hjq.permissions.XXPermissions;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import analytics.core.DelegatingPlayer;
*/
import com.bridevan.zentarex.ui.chat.ChatVideoPreviewActivity;
import kotlin.jvm.internal.Intrinsics;
import permissions.AppPermissionProvider;
import kotlin.text.StringsKt;
import util.IndexUtils;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import y.d0_2;
*/

/**
 * 视频预览 Activity 的点击事件监听器
 */
public final class VideoPreviewClickListener implements View.OnClickListener {
    
    public final int action;
    public final ChatVideoPreviewActivity activity;
    
    /**
     * 构造函数
     */
    public VideoPreviewClickListener(ChatVideoPreviewActivity activity, int action) {
            this.action = action;
            this.activity = activity;
        }
    
    @Override
    public final void onClick(View it) {
        switch (action) {
                case 0: {
                ChatVideoPreviewActivity activity = this.activity;
                    PlayerManager playerManager = activity.playerManager;
                    if (playerManager == null) {
                        // throwUninitializedPropertyAccessException always throws, so throw null
                        // is never reached and only satisfies flow analysis.
                        Intrinsics.throwUninitializedPropertyAccessException("playerManager");
                        throw null;
                    }
                    playerManager.D();
                    activity.startProgressJob();
                    return;
                }
                case 1: {
                ChatVideoPreviewActivity activity = this.activity;
                    PlayerManager playerManager = activity.playerManager;
                    if (playerManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playerManager");
                        throw null;
                    }
                    // s() may return null; a null player counts as not playing and goes to the
                    // else branch.
                    ExoPlayer exoPlayer = playerManager.s();
                    if (exoPlayer != null && exoPlayer.isPlaying()) {
                        // playerManager is read again instead of reused, so the null check is
                        // repeated on the new read.
                        PlayerManager playerManager2 = activity.playerManager;
                        if (playerManager2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playerManager");
                            throw null;
                        }
                        playerManager2.y();
                    activity.cancelProgressJob();
                } else {
                        PlayerManager playerManager2 = activity.playerManager;
                        if (playerManager2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playerManager");
                            throw null;
                        }
                        playerManager2.D();
                    activity.startProgressJob();
                }
                    return;
                }
                case 2: {
                ChatVideoPreviewActivity activity = this.activity;
                PlayerManager playerManager = activity.playerManager;
                if (playerManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerManager");
                    throw null;
                }
                playerManager.y();
                    if (Build.VERSION.SDK_INT >= 29) {
                        activity.downloadVideo();
                    return;
                }
                // 低于 Android 10 时需先申请存储权限再下载
                XXPermissions requester = XXPermissions.with(activity);
                requester.permissions(AppPermissionProvider.storagePermissions());
                // The callback receives the permission list and the all-granted flag, but calls
                // downloadVideo without reading either.
                requester.request((permissions, allGranted) -> activity.downloadVideo());
                    return;
                }
                default: {
                ChatVideoPreviewActivity activity = this.activity;
                PlayerManager playerManager = activity.playerManager;
                if (playerManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerManager");
                    throw null;
                }
                playerManager.y();
                    // isBlank is true for an empty or whitespace-only url, which shows a toast;
                    // otherwise the url is passed to IndexUtils.openUrl with an empty third
                    // argument.
                    if (StringsKt.isBlank(activity.videoUrl)) {
                    activity.showToast("无法获取视频链接");
                } else {
                        IndexUtils.openUrl(activity, activity.videoUrl, "");
                }
            }
        }
    }
}

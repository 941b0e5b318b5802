/*
 * One click listener class serves six controls of AudioPlayerActivity, chosen by the action code
 * given at construction. 0 finishes the activity and 1 downloads the audio. 2 may show loading and
 * then calls e or j on the view model's MediaController depending on C. 3 calls e on that
 * controller. 4 seeks by +15000 and any other code by -15000.
 */
package app.chat;

import android.os.Build;
import android.view.View;

import androidx.media3.session.MediaController;

import com.bridevan.zentarex.common.bean.PlayerUiState;
import com.bridevan.zentarex.ui.chat.AudioPlayerActivity;

import app.agent.callbacks.DispatchHandler;
import kotlinx.coroutines.flow.StateFlow;
import permissions.AppPermissionProvider;
import y.d0_2;

/**
 * 音频播放器点击监听器
 */
public final class AudioPlayerClickListener implements View.OnClickListener {
    
    public final int action;
    public final AudioPlayerActivity activity;
    
    /**
     * 构造函数
     */
    public AudioPlayerClickListener(AudioPlayerActivity activity, int action) {
            this.action = action;
            this.activity = activity;
        }
    
    @Override
    public final void onClick(View view) {
        AudioPlayerActivity activity = this.activity;
        switch (action) {
            case 0:
                int i = AudioPlayerActivity.DEFAULT_POSITION;
                activity.finish();
                return;
            case 1:
                int i2 = AudioPlayerActivity.DEFAULT_POSITION;
                // On API 29 and above downloadAudio runs at once with no permission step.
                if (Build.VERSION.SDK_INT >= 29) {
                    activity.downloadAudio();
                    return;
                }
                // 低于 Android 10 时需先申请存储权限再下载
                activity.getClass();
                // The requester is given the storage permission list through R and the follow-up
                // DispatchHandler(13, activity) through T; this branch leaves the download itself
                // to that handler.
                d0_2 requester = new d0_2(activity);
                requester.R(AppPermissionProvider.storagePermissions());
                requester.T(new DispatchHandler(13, activity));
                return;
            case 2:
                int i3 = AudioPlayerActivity.DEFAULT_POSITION;
                    PlayerUiState state = (PlayerUiState) ((StateFlow) activity.getViewModel().uiState.source).getValue();
                // Loading is shown unless isFinishing is set and the current PlayerUiState reports
                // playing at the same time; for example, isFinishing=false always shows it.
                if (!activity.isFinishing || !state.isPlaying()) {
                    activity.showLoading();
                }
                MediaController mediaController = activity.getViewModel().mediaController;
                // With no controller yet, the click does nothing beyond the loading indicator;
                // otherwise the result of C() selects e() or j().
                if (mediaController != null) {
                    if (mediaController.C()) {
                        mediaController.e();
                        return;
                    } else {
                        mediaController.j();
                        return;
                    }
                }
                return;
            case 3:
                int i4 = AudioPlayerActivity.DEFAULT_POSITION;
                MediaController mediaController2 = activity.getViewModel().mediaController;
                if (mediaController2 != null) {
                    mediaController2.e();
                    return;
                }
                return;
            case 4:
                int i5 = AudioPlayerActivity.DEFAULT_POSITION;
                // The default case passes the same amount negated, so the forward and backward
                // steps are symmetric.
                activity.seekBy(15000L);
                return;
            default:
                int i6 = AudioPlayerActivity.DEFAULT_POSITION;
                activity.seekBy(-15000L);
                return;
        }
    }
}

package analytics.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.OverScroller;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import config.ConfigStore;
import org.json.JSONObject;
import app.util.Logger2;
import androidx.media3.exoplayer.ExoPlayer;
import app.player.VideoPlayerController;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.WeakHashMap;

/**
 * taskId selects which branch of run() executes, and payload must be of the type that branch casts
 * to. A mismatched pair fails with a ClassCastException when run.
 */
public final class DispatchTask implements Runnable {
    public final int taskId;
    public Object payload;

    /**
     * Uses branch 8 with a null payload, which that branch accepts and does nothing for.
     */
    public DispatchTask() {
        taskId = 8;
    }

    public DispatchTask(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 19:
                app.tracking.ScreenTracker audioHolder = (app.tracking.ScreenTracker) this.payload;
                try {
                    ConfigStore configStore = ConfigStore.getInstance();
                    configStore.getClass();
                    String reportConfig = ConfigStore.getReportConfig();
                    // An empty config or a missing data object leaves the stored limits untouched.
                    if (TextUtils.isEmpty(reportConfig)) {
                        return;
                    }
                    JSONObject data = new JSONObject(reportConfig).optJSONObject("data");
                    if (data == null) {
                        return;
                    }
                    try {
                        // Each field falls back on its own when missing or unparsable: a limit of
                        // 10, or a window of 3600000 ms, which is one hour.
                        audioHolder.reportCount = data.getLong("limit_num");
                    } catch (Exception ignored) {
                        audioHolder.reportCount = 10L;
                    }
                    try {
                        // The config holds seconds and the field holds milliseconds, so 30 becomes
                        // 30000.
                        audioHolder.reportTimeSpan = data.getLong("limit_time_seconds") * 1000L;
                    } catch (Exception ignored) {
                        audioHolder.reportTimeSpan = 3600000L;
                    }
                    app.core.PreferencesStore prefsHolder = audioHolder.prefs;
                    Context holderContext = audioHolder.context;
                    // The preferences holder is created lazily from the context the first time it
                    // is needed.
                    if (prefsHolder == null) {
                        audioHolder.prefs = app.core.PreferencesStore.getInstance(holderContext);
                    }
                    app.core.PreferencesStore countPrefs = audioHolder.prefs;
                    long limitCount = audioHolder.reportCount;
                    ((SharedPreferences.Editor) countPrefs.editor).putLong("reportConfigNumber", limitCount);
                    ((SharedPreferences.Editor) countPrefs.editor).commit();
                    if (audioHolder.prefs == null) {
                        audioHolder.prefs = app.core.PreferencesStore.getInstance(holderContext);
                    }
                    app.core.PreferencesStore spanPrefs = audioHolder.prefs;
                    long limitWindow = audioHolder.reportTimeSpan;
                    ((SharedPreferences.Editor) spanPrefs.editor).putLong("reportConfigTimeSpan", limitWindow);
                    ((SharedPreferences.Editor) spanPrefs.editor).commit();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 23:
                VideoPlayerController watcher = (VideoPlayerController) this.payload;
                ExoPlayer player = watcher.player;
                if (player != null) {
                    long position = player.getCurrentPosition();
                    boolean playing = watcher.controlsShown;
                    // A stall means playing, not loading, and the position unchanged since the
                    // previous check. Position 0 is excluded so playback that has not started yet
                    // is not treated as stalled.
                    if (playing && !player.isLoading() && position == watcher.hideRequestTime && position > 0) {
                        if (player.getPlaybackState() != 4) {
                            player.stop();
                        }
                        watcher.playbackState.setValue(4);
                        watcher.isLoading.setValue(false);
                        watcher.hideControls();
                        break;
                    } else {
                        // Stores the position for the next comparison and reposts this same task,
                        // which keeps polling until a stall is found. When the player is null,
                        // nothing is reposted and polling ends.
                        watcher.hideRequestTime = position;
                        watcher.handler.postDelayed(this, watcher.hideDelayMs);
                        break;
                    }
                }
                break;
        }
    }
}

/*
 * Callbacks for DRM key and session events, each given the window index and media period it
 * belongs to; EventDispatcher invokes them through each listener's handler.
 */
package app.dispatch;

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

public interface DrmEventListener {
    void onDrmKeysLoaded(int windowIndex, MediaPeriodId mediaPeriodId);

    void onDrmKeysRemoved(int windowIndex, MediaPeriodId mediaPeriodId);

    void onDrmKeysRestored(int windowIndex, MediaPeriodId mediaPeriodId);

    void onDrmSessionAcquired(int windowIndex, MediaPeriodId mediaPeriodId, int state);

    void onDrmSessionError(int windowIndex, MediaPeriodId mediaPeriodId, Exception error);
}

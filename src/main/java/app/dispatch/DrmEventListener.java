package app.dispatch;

import I1.D_2;

/**
 * Each callback receives the window index and media period id first, identifying the period the
 * DRM event concerns.
 */
public interface DrmEventListener {
    void onDrmKeysLoaded(int windowIndex, D_2 mediaPeriodId);

    void onDrmKeysRemoved(int windowIndex, D_2 mediaPeriodId);

    void onDrmKeysRestored(int windowIndex, D_2 mediaPeriodId);

    void onDrmSessionAcquired(int windowIndex, D_2 mediaPeriodId, int state);

    void onDrmSessionError(int windowIndex, D_2 mediaPeriodId, Exception error);
}

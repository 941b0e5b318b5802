/*
 * Manager that never opens a working session and decides every answer by whether the format's
 * drmInitData is present. Formats without it get crypto type 0 and a null session. Formats with it
 * get type 1 and a session that already holds an unsupported-scheme error.
 */
package app.dispatch;

import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;

import android.os.Looper;

import androidx.media3.common.Format;

public final class DummyDrmSessionManager implements DrmSessionManager {
    public DummyDrmSessionManager() {
    }

    @Override
    public final int getCryptoType(Format format) {
        if (format.drmInitData != null) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void setPlayer(Looper looper, PlayerId player) {
    }

    @Override
    public final DrmSession acquireSession(EventDispatcher eventDispatcher, Format format) {
        if (format.drmInitData == null) {
            return null;
        }
        // Each call builds a new session and a new exception. Nothing is kept, so the inherited
        // no-op release has nothing to free.
        return new DummyMediaDrmSession(new DrmSession.DrmSessionException(new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME), 6001));
    }
}

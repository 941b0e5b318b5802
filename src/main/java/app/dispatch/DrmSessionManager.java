/*
 * Contract for objects that hand out DRM sessions for a Format. prepare, release and
 * preacquireSession have do-nothing defaults, with preacquireSession returning
 * DrmSessionReference.EMPTY, so an implementer must supply only acquireSession, getCryptoType and
 * setPlayer.
 */
package app.dispatch;

import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference;

import android.os.Looper;

import androidx.media3.common.Format;

public interface DrmSessionManager {
    /**
     * One shared instance, created when the interface is initialised.
     */
    public static final DummyDrmSessionManager DUMMY = new DummyDrmSessionManager();

    default void prepare() {
    }

    default void release() {
    }

    default DrmSessionReference preacquireSession(EventDispatcher eventDispatcher, Format format) {
        return DrmSessionReference.EMPTY;
    }

    DrmSession acquireSession(EventDispatcher eventDispatcher, Format format);

    int getCryptoType(Format format);

    void setPlayer(Looper looper, PlayerId player);
}

/*
 * A DrmSession fixed in one state that only carries the exception given to its constructor.
 * acquire and release do nothing, so no reference count is kept. It has no crypto config, reports
 * the nil scheme UUID, and neither plays clear samples without keys nor requires a secure decoder.
 */
package app.dispatch;

import androidx.media3.common.C;
import androidx.media3.decoder.CryptoConfig;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher;
import java.util.Map;

import java.util.UUID;

public final class DummyMediaDrmSession implements DrmSession {
    /**
     * Returned as is by getError; the constructor does no null check, so a null passed in comes
     * back as null.
     */
    public final DrmSessionException session;

    public DummyMediaDrmSession(DrmSessionException session) {
        this.session = session;
    }

    @Override
    public final void acquire(EventDispatcher eventDispatcher) {
    }

    @Override
    public final DrmSessionException getError() {
        return this.session;
    }

    @Override
    public final CryptoConfig getCryptoConfig() {
        return null;
    }

    @Override
    public final int getState() {
        // Fixed at 1 for the object's whole life, whatever the exception field holds.
        return 1;
    }

    @Override
    public final UUID getSchemeUuid() {
        // C.UUID_NIL rather than null, so callers comparing scheme UUIDs get a non-null value.
        return C.UUID_NIL;
    }

    @Override
    public final boolean playClearSamplesWithoutKeys() {
        return false;
    }

    @Override
    public final void release(EventDispatcher eventDispatcher) {
    }

    /** No session is open, so there are no key statuses to report. */
    @Override
    public final Map<String, String> queryKeyStatus() {
        return null;
    }

    /** No session is open, so there is no offline license. */
    @Override
    public final byte[] getOfflineLicenseKeySetId() {
        return null;
    }

    @Override
    public final boolean requiresSecureDecoder(String mimeType) {
        return false;
    }
}

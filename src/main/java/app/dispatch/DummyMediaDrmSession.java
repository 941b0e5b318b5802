package app.dispatch;

import java.util.UUID;

/**
 * A session that never opens: isOpen is false, getState is 1, and there is no crypto config.
 * getError returns the AccountCallback given at construction. acquire and release do nothing, so
 * no reference count is kept.
 */
public final class DummyMediaDrmSession implements DrmSession {
    public final AccountCallback session;

    public DummyMediaDrmSession(AccountCallback session) {
        this.session = session;
    }

    @Override
    public final void acquire(EventDispatcher eventDispatcher) {
    }

    @Override
    public final AccountCallback getError() {
        return this.session;
    }

    @Override
    public final w1.a_2 getCryptoConfig() {
        return null;
    }

    @Override
    public final int getState() {
        return 1;
    }

    @Override
    public final UUID getUuid() {
        // The UUID is always o1.f_2.a.
        return o1.f_2.a;
    }

    @Override
    public final boolean isOpen() {
        return false;
    }

    @Override
    public final void release(EventDispatcher eventDispatcher) {
    }

    @Override
    public final boolean requiresSecureDecoder(String mimeType) {
        return false;
    }
}

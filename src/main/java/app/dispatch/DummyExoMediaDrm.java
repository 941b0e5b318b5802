/*
 * An ExoMediaDrm that holds no state and can open no session. The listener setters, acquire,
 * release, the property setters and closeSession do nothing. The property getters return an empty
 * string or an empty array, and getMetrics returns null. openSession throws MediaDrmException. The
 * key, provisioning, crypto-config, key-status and secure-decoder calls throw
 * IllegalStateException. getCryptoType returns a fixed value.
 */
package app.dispatch;

import android.os.PersistableBundle;
import androidx.media3.decoder.CryptoConfig;
import androidx.media3.exoplayer.drm.ExoMediaDrm;


import android.media.MediaDrmException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DummyExoMediaDrm implements ExoMediaDrm {
    @Override
    public final void setOnKeyStatusChangeListener(OnKeyStatusChangeListener listener) {
    }

    @Override
    public final void setOnExpirationUpdateListener(OnExpirationUpdateListener listener) {
    }

    @Override
    public final void acquire() {
    }

    @Override
    public final PersistableBundle getMetrics() {
        return null;
    }

    @Override
    public final String getPropertyString(String propertyName) {
        // Any property name gives an empty string, never null.
        return "";
    }

    @Override
    public final byte[] getPropertyByteArray(String propertyName) {
        // A new zero-length array is built per call, so callers never share one buffer.
        return new byte[0];
    }

    @Override
    public final void setPropertyString(String propertyName, String value) {
    }

    @Override
    public final void setPropertyByteArray(String propertyName, byte[] value) {
    }

    @Override
    public final void release() {
    }

    @Override
    public final boolean requiresSecureDecoder(byte[] sessionId, String mimeType) {
        // Thrown with no message; being unchecked, it needs no throws clause, unlike openSession's
        // exception.
        throw new IllegalStateException();
    }

    @Override
    public final void restoreKeys(byte[] sessionId, byte[] keySetId) {
        throw new IllegalStateException();
    }

    @Override
    public final byte[] provideKeyResponse(byte[] scope, byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public final ProvisionRequest getProvisionRequest() {
        throw new IllegalStateException();
    }

    @Override
    public final void provideProvisionResponse(byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public final KeyRequest getKeyRequest(byte[] scope, List schemeData, int keyType, HashMap parameters) {
        throw new IllegalStateException();
    }

    @Override
    public final int getCryptoType() {
        // Same value DummyDrmSessionManager.getCryptoType gives a format that carries drmInitData.
        return 1;
    }

    @Override
    public final CryptoConfig createCryptoConfig(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public final Map queryKeyStatus(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public final byte[] openSession() throws MediaDrmException {
        // The only method here that throws the checked MediaDrmException the interface declares;
        // no session id is ever produced.
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public final void setOnEventListener(OnEventListener listener) {
    }

    @Override
    public final void closeSession(byte[] sessionId) {
    }
}

/*
 * Thin credential option subclass that hands its type string and Bundle straight to the base class
 * unchanged.
 */
package app.credentials;

import app.credentialbase.CredentialOptionBase;

import android.os.Bundle;

public final class GoogleCredentialOption extends CredentialOptionBase {
    public GoogleCredentialOption(String type, Bundle bundle) {
        super(type, bundle);
    }
}

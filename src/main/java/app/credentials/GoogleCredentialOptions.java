/*
 * Builds a fixed set of credential request settings in the constructor: two Bundles, an
 * always-empty scope set and a fixed server client ID string. Every field is final and set once,
 * so callers read them directly and get the same values from each new instance.
 */
package app.credentials;

import android.os.Bundle;

import kotlin.collections.EmptySet;

import com.google.android.gms.internal.measurement.v1_2;

import java.util.Set;

public final class GoogleCredentialOptions {
    public final Bundle credentialData;
    public final Bundle candidateData;
    public final Set scopes;
    public final String serverClientId;

    public GoogleCredentialOptions() {
        Bundle credentialData = new Bundle();
        Bundle candidateData = new Bundle();
        EmptySet emptySet = EmptySet.INSTANCE;
        this.credentialData = credentialData;
        this.candidateData = candidateData;
        this.scopes = emptySet;
        // Each key is written into both bundles, so credential and candidate data always carry the
        // same auto-select flag (false) and type priority (500).
        this.credentialData.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false);
        this.candidateData.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false);
        this.credentialData.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 500);
        this.candidateData.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 500);
        this.serverClientId = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com";
    }
}

// Stand-in for the Google sign-in service behind Credential Manager (Play services), which is not
// rebuilt here. The manifest registers it as the Credential Manager provider in place of the Play
// services one. A Google ID token request gets an unsigned token naming the device's first Google
// account (AccountManager type com.google); with no such account it answers NoCredentialException,
// as the real service does. The backend replacement reads the token's email claim.
package stubs.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.CancellationSignal;
import android.util.Base64;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialOption;
import androidx.credentials.CredentialProvider;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnsupportedException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

public final class GoogleSignInStandIn implements CredentialProvider {
    public GoogleSignInStandIn(Context context) {
    }

    @Override
    public boolean isAvailableOnDevice() {
        return true;
    }

    @Override
    public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
                                Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        boolean wantsGoogleId = false;
        for (CredentialOption option : request.getCredentialOptions()) {
            wantsGoogleId |= GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL.equals(option.getType());
        }
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        if (!wantsGoogleId || accounts.length == 0) {
            executor.execute(() -> callback.onError(new NoCredentialException("no Google account on this device")));
            return;
        }
        String email = accounts[0].name;
        GoogleIdTokenCredential credential = new GoogleIdTokenCredential.Builder().setId(email).setIdToken(idToken(email)).build();
        executor.execute(() -> callback.onResult(new GetCredentialResponse(credential)));
    }

    /** header.payload.signature, with an empty signature: nothing here can sign for Google. */
    private static String idToken(String email) {
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        String header = Base64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8), flags);
        String payload = Base64.encodeToString(("{\"email\":\"" + email + "\",\"sub\":\"" + email.hashCode() + "\"}").getBytes(StandardCharsets.UTF_8), flags);
        return header + "." + payload + ".";
    }

    @Override
    public void onCreateCredential(Context context, CreateCredentialRequest request, CancellationSignal cancellationSignal,
                                   Executor executor, CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
        executor.execute(() -> callback.onError(new CreateCredentialUnsupportedException("the stand-in stores no credentials")));
    }

    @Override
    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancellationSignal,
                                  Executor executor, CredentialManagerCallback<Void, ClearCredentialException> callback) {
        executor.execute(() -> callback.onResult(null));
    }
}

/*
 * Holds one shared wrapper, built once at class load, pairing the "Auth.GOOGLE_SIGN_IN_API" tag
 * with a fresh holder and click callback.
 */
package app.signin;

import connector.ConnectorClickCallback;

import clients.AddUploadHolder;

import app.util.TaggedWrapper;

public abstract class SignInConstants 
{
  public static final TaggedWrapper googleSignInApi;

  static {
        ConnectorClickCallback callback = new ConnectorClickCallback();
        AddUploadHolder holder = new AddUploadHolder(3);
        googleSignInApi = new TaggedWrapper("Auth.GOOGLE_SIGN_IN_API", holder, callback);
    }
}

// Stand-in for com.google.firebase.auth.GoogleAuthProvider (firebase-auth, not served by the registry):
// wraps the Google ID token that Credential Manager returned.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(PROVIDER_ID, null, null, idToken);
    }
}

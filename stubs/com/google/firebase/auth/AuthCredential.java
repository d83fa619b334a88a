// Stand-in for com.google.firebase.auth.AuthCredential (firebase-auth, not served by the registry):
// an e-mail/password pair or a Google ID token, checked in process by FirebaseAuth.
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String email;
    final String password;
    final String idToken;

    AuthCredential(String provider, String email, String password, String idToken) {
        this.provider = provider;
        this.email = email;
        this.password = password;
        this.idToken = idToken;
    }

    public String getProvider() {
        return provider;
    }
}

// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth, not served by the registry):
// e-mail/password and Google accounts kept in process (one store per process). Failures (taken e-mail,
// unknown user, wrong password, malformed e-mail) fail the returned Task with the exceptions Firebase uses.
package com.google.firebase.auth;

import android.util.Base64;
import android.util.Patterns;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    // accounts by lower-cased e-mail (Google accounts without an e-mail by "google:" + subject)
    private static final Map<String, FirebaseUser> users = new LinkedHashMap<>();
    /**
     * Lives only in memory, so it is null after a process restart, unlike Firebase, which restores
     * the signed-in user from disk.
     */
    private static FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        synchronized (FirebaseAuth.class) {
            return currentUser;
        }
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        checkNotEmpty(email);
        checkNotEmpty(password);
        synchronized (FirebaseAuth.class) {
            if (!Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
                return Tasks.forException(invalidEmail());
            }
            String key = key(email);
            if (users.containsKey(key)) {
                return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                        "The email address is already in use by another account."));
            }
            // No strength check on the password: Firebase fails passwords under six characters
            // with FirebaseAuthWeakPasswordException, while this stub accepts them.
            FirebaseUser user = new FirebaseUser(newUid(), email.trim(), password, EmailAuthProvider.PROVIDER_ID);
            users.put(key, user);
            return signedIn(user);
        }
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        checkNotEmpty(email);
        checkNotEmpty(password);
        synchronized (FirebaseAuth.class) {
            if (!Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
                return Tasks.forException(invalidEmail());
            }
            FirebaseUser user = users.get(key(email));
            if (user == null) {
                return Tasks.forException(userNotFound());
            }
            if (user.password == null || !user.password.equals(password)) {
                return Tasks.forException(wrongPassword());
            }
            return signedIn(user);
        }
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (EmailAuthProvider.PROVIDER_ID.equals(credential.provider)) {
            return signInWithEmailAndPassword(credential.email, credential.password);
        }
        synchronized (FirebaseAuth.class) {
            // A Google ID token is a JWT: its payload names the account (e-mail, subject).
            String email = null;
            String subject = credential.idToken;
            // The token's signature is never checked, and a token that is not a JWT still signs in
            // under the token itself; Firebase verifies the token with its server and rejects one
            // that is invalid.
            try {
                String[] parts = credential.idToken.split("\\.");
                JSONObject payload = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), "UTF-8"));
                email = payload.optString("email", null);
                subject = payload.optString("sub", subject);
            } catch (Exception notAJwt) {
                // keep the token itself as the account's subject
            }
            String key = email != null ? key(email) : "google:" + subject;
            FirebaseUser user = users.get(key);
            if (user == null) {
                user = new FirebaseUser(newUid(), email, null, GoogleAuthProvider.PROVIDER_ID);
                users.put(key, user);
            }
            return signedIn(user);
        }
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        // Even a malformed or unregistered address succeeds, where Firebase rejects a badly
        // formatted one with ERROR_INVALID_EMAIL.
        checkNotEmpty(email);
        // No mail leaves the process; the request just completes.
        return Tasks.forResult(null);
    }

    public void signOut() {
        synchronized (FirebaseAuth.class) {
            currentUser = null;
        }
    }

    static boolean exists(FirebaseUser user) {
        return users.containsValue(user);
    }

    static void remove(FirebaseUser user) {
        users.values().remove(user);
        if (currentUser == user) {
            currentUser = null;
        }
    }

    static FirebaseAuthInvalidUserException userNotFound() {
        return new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                "There is no user record corresponding to this identifier. The user may have been deleted.");
    }

    static FirebaseAuthInvalidCredentialsException wrongPassword() {
        return new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                "The password is invalid or the user does not have a password.");
    }

    private static FirebaseAuthInvalidCredentialsException invalidEmail() {
        return new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
    }

    private static Task<AuthResult> signedIn(final FirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    private static String newUid() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 28);
    }

    private static void checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }
}

// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth, not served by the registry):
// a user account kept in process by FirebaseAuth; its changes take effect at once and complete the returned Task.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    final String uid;
    final String email;
    final String providerId;
    String password;
    String displayName;
    Uri photoUri;

    FirebaseUser(String uid, String email, String password, String providerId) {
        this.uid = uid;
        this.email = email;
        this.password = password;
        this.providerId = providerId;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUri;
    }

    /**
     * Returns the sign-in provider's id, whereas Firebase's FirebaseUser always answers "firebase"
     * and lists providers through getProviderData.
     */
    public String getProviderId() {
        return providerId;
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        synchronized (FirebaseAuth.class) {
            if (!FirebaseAuth.exists(this)) {
                return Tasks.forException(FirebaseAuth.userNotFound());
            }
            if (request.displayName != null) {
                displayName = request.displayName;
            }
            if (request.photoUri != null) {
                photoUri = request.photoUri;
            }
            return Tasks.forResult(null);
        }
    }

    public Task<Void> reauthenticate(AuthCredential credential) {
        synchronized (FirebaseAuth.class) {
            if (!FirebaseAuth.exists(this)) {
                return Tasks.forException(FirebaseAuth.userNotFound());
            }
            if (EmailAuthProvider.PROVIDER_ID.equals(credential.provider)) {
                if (email == null || !email.equalsIgnoreCase(credential.email)) {
                    return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_MISMATCH",
                            "The supplied credentials do not correspond to the previously signed in user."));
                }
                if (password == null || !password.equals(credential.password)) {
                    return Tasks.forException(FirebaseAuth.wrongPassword());
                }
            }
            // A Google credential passes unchecked; Firebase fails one for a different account
            // with ERROR_USER_MISMATCH.
            return Tasks.forResult(null);
        }
    }

    public Task<Void> updatePassword(String newPassword) {
        synchronized (FirebaseAuth.class) {
            if (!FirebaseAuth.exists(this)) {
                return Tasks.forException(FirebaseAuth.userNotFound());
            }
            // Takes any new password, even a short one; Firebase rejects passwords under six
            // characters as weak.
            password = newPassword;
            return Tasks.forResult(null);
        }
    }

    public Task<Void> delete() {
        synchronized (FirebaseAuth.class) {
            if (!FirebaseAuth.exists(this)) {
                return Tasks.forException(FirebaseAuth.userNotFound());
            }
            FirebaseAuth.remove(this);
            return Tasks.forResult(null);
        }
    }
}

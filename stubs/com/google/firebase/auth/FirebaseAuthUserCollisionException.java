// Stand-in for com.google.firebase.auth.FirebaseAuthUserCollisionException (firebase-auth, not served by the
// registry): the failure of createUserWithEmailAndPassword when the e-mail is already taken.
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}

// Stand-in for com.google.firebase.FirebaseException (firebase-common, not served by the registry):
// the base of the Firebase Auth and Storage exceptions that the app's failure listeners receive.
package com.google.firebase;

public class FirebaseException extends Exception {
    /**
     * Takes an empty message, unlike Firebase, which rejects one.
     */
    public FirebaseException(String message) {
        super(message);
    }
}

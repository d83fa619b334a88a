/*
 * Runs one of several actions chosen by kind. Kind 0 creates a Firebase account from the e-mail in
 * payload and the password in first, using the FirebaseAuth of the SignUpActivity reached through
 * third. Kinds 1 to 3 post a DelayedClickRunnable wrapping this object to a Handler, and any other
 * kind does nothing. The three constructors fill the same five fields in different argument
 * orders, so each caller must match the order of the one it calls.
 */
package app.listeners;

import android.os.Handler;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.bratelor.draridex.SignUpActivity;



public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object payload;
    public final Object second;

    public final Object third;

    public TaskRunnable(int kind, String payload, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.payload = payload;
        this.second = second;
        this.third = third;
    }


    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // third must be a RefreshListener whose target is a SignUpActivity; any other
                // object throws ClassCastException here.
                FirebaseAuth firebaseAuth = ((SignUpActivity) ((refresh.RefreshListener) this.third).target).firebaseAuth;
                String email = (String) this.payload;
                String password = (String) this.first;
                // checkNotEmpty throws on a null or empty e-mail or password, so blank input stops
                // before any request is sent.
                Preconditions.checkNotEmpty(email);
                Preconditions.checkNotEmpty(password);
                // Both listeners are given this runnable, so they can read its fields when the
                // task completes or fails.
                firebaseAuth.createUserWithEmailAndPassword(email, password)
                        .addOnCompleteListener(new app.callbacks.CallbackAdapter(this, 16))
                        .addOnFailureListener(new app.dispatch2.MultiListener(this, 14));
                return;
            }
            // For kinds 1 to 3, payload must be a Handler; the three kinds differ only in the
            // number passed to DelayedClickRunnable.
            case 1:
                ((Handler) this.payload).post(new DelayedClickRunnable(this, 20));
                return;
            case 2:
                ((Handler) this.payload).post(new DelayedClickRunnable(this, 22));
                return;
            case 3:
                ((Handler) this.payload).post(new DelayedClickRunnable(this, 24));
                return;
            default:
                return;
        }
    }

    public TaskRunnable(Object third, Object payload, Object first, Object second, int kind) {
        this.kind = kind;
        this.third = third;
        this.payload = payload;
        this.first = first;
        this.second = second;
    }

    /**
     * The boolean only separates this overload from the others; its value is never stored.
     */
    public TaskRunnable(Object payload, Object first, Object second, Object third, int kind, boolean marker) {
        this.kind = kind;
        this.payload = payload;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

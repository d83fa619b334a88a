package app.migration;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

// State of the move of a user's cloud data to the new tree users/<uid>: the context, the account's e-mail,
// the legacy node being moved, and the node whose listener runs the next step.
public final class ListenerArgs {
    public Object context;
    public Object email;
    public Object legacyReference;
    public Object flagRef;

    public ListenerArgs(Object context, Object email, Object legacyReference, Object flagRef) {
        this.context = context;
        this.email = email;
        this.legacyReference = legacyReference;
        this.flagRef = flagRef;
    }

    // users/<uid> of the signed-in user
    public static DatabaseReference userReference(ListenerArgs args) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        return FirebaseDatabase.getInstance().getReference("users").child(user != null ? user.getUid() : "anonymous");
    }

    public static DatabaseReference getUserRef(ListenerArgs args) {
        return userReference(args);
    }
}

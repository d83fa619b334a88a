package app.database;

import android.app.Activity;

import app.dispatch2.MultiListener;
import app.dispatch3.CallbackDispatcher;
import app.migration.ListenerArgs;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

// Moves the signed-in user's cloud data from the old tree <uid>/{lists,notes} to users/<uid>: the lists first
// (CallbackDispatcher 21), then the notes (MultiListener 20), then the old tree is removed and "prefs"
// hasMigratedToNewDB is set (CallbackAdapter 22). The backup screen starts it when the flag is still false.
public class MigrationHelper {
    public final ListenerArgs args;

    public MigrationHelper(Activity activity) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            args = null;
            return;
        }
        DatabaseReference legacyReference = FirebaseDatabase.getInstance().getReference(user.getUid());
        args = new ListenerArgs(activity, user.getEmail(), legacyReference, legacyReference.child("notes"));
        legacyReference.child("lists").addListenerForSingleValueEvent(new CallbackDispatcher(args, 21));
    }
}

// Stand-in for com.google.firebase.database.Query (firebase-database, not served by the registry):
// the listener and read calls of a location in FirebaseDatabase's in-process tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = new ArrayList<>(path);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(path, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.addListener(path, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(path, listener);
    }

    /**
     * Completes at once with the in-process tree's value, unlike Firebase, whose get asks the
     * server and completes later.
     */
    public Task<DataSnapshot> get() {
        return Tasks.forResult(new DataSnapshot(getRef(), database.read(path)));
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }
}

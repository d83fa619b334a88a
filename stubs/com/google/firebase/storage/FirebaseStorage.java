// Stand-in for com.google.firebase.storage.FirebaseStorage (firebase-storage, not served by the registry):
// one bucket per process, its files kept in memory by path.
package com.google.firebase.storage;

import java.util.TreeMap;

public class FirebaseStorage {
    private static final FirebaseStorage instance = new FirebaseStorage();
    // file contents by full path ("users/<uid>/images/a.jpg")
    final TreeMap<String, byte[]> files = new TreeMap<>();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    public StorageReference getReference(String location) {
        return getReference().child(location);
    }
}

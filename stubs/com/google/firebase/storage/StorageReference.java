// Stand-in for com.google.firebase.storage.StorageReference (firebase-storage, not served by the registry):
// a path in FirebaseStorage's in-process bucket; list and delete complete the returned Task.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class StorageReference {
    final FirebaseStorage storage;
    final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder childPath = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                if (childPath.length() > 0) {
                    childPath.append('/');
                }
                childPath.append(segment);
            }
        }
        return new StorageReference(storage, childPath.toString());
    }

    public String getPath() {
        return "/" + path;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Reads the in-memory map and returns an already-completed Task, where the library lists the
     * bucket over the network and completes later.
     */
    public Task<ListResult> listAll() {
        List<StorageReference> items = new ArrayList<>();
        Set<String> prefixes = new LinkedHashSet<>();
        String prefix = path.isEmpty() ? "" : path + "/";
        synchronized (storage) {
            for (String file : storage.files.keySet()) {
                if (file.startsWith(prefix)) {
                    String rest = file.substring(prefix.length());
                    int slash = rest.indexOf('/');
                    if (slash < 0) {
                        items.add(new StorageReference(storage, file));
                    } else {
                        prefixes.add(prefix + rest.substring(0, slash));
                    }
                }
            }
        }
        List<StorageReference> prefixReferences = new ArrayList<>();
        for (String folder : prefixes) {
            prefixReferences.add(new StorageReference(storage, folder));
        }
        return Tasks.forResult(new ListResult(items, prefixReferences));
    }

    public Task<Void> delete() {
        synchronized (storage) {
            if (storage.files.remove(path) == null) {
                return Tasks.forException(new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location."));
            }
        }
        return Tasks.forResult(null);
    }

    @Override
    public String toString() {
        // The bucket in the URL is fixed here; the library uses the reference's own bucket.
        return "gs://draridex.appspot.com/" + path;
    }
}

// Stand-in for Cloud Firestore's DocumentReference: read, merge-write and listen to one document.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /** A sub-collection of this document. */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + FirebaseFirestore.checkPath(collectionPath));
    }

    /** Reads the document as it is now; the Task completes on the main thread. */
    public Task<DocumentSnapshot> get() {
        DocumentSnapshot snapshot = firestore.read(path);
        TaskCompletionSource<DocumentSnapshot> source = new TaskCompletionSource<>();
        FirebaseFirestore.post(() -> source.setResult(snapshot));
        return source.getTask();
    }

    /** Writes the given keys over the existing ones (SetOptions.merge() is the only option); completes on the main thread. */
    public Task<Void> set(Map<String, Object> data, SetOptions options) {
        firestore.merge(path, data);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        FirebaseFirestore.post(() -> source.setResult(null));
        return source.getTask();
    }

    /** Hears the document now (even when missing) and after each later write, on the main thread, until remove(). */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.listenToDocument(path, listener);
    }
}

// Stand-in for Cloud Firestore's FirebaseFirestore: documents kept in memory by path ("Bans/uid1"),
// with get, merge-set, and snapshot listeners on documents and on collection range queries.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /** Document data by full path, each map already normalised (Long, Double, nested maps/lists). */
    private final Map<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    /** A top-level collection (or a collection path such as "a/b/c"). */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, checkPath(collectionPath));
    }

    /** Drops every document and every listener. */
    public static void reset() {
        synchronized (INSTANCE) {
            INSTANCE.documents.clear();
            for (Listener listener : INSTANCE.listeners) {
                listener.active = false;
            }
            INSTANCE.listeners.clear();
        }
    }

    static String checkPath(String path) {
        if (path == null || path.isEmpty() || path.startsWith("/") || path.endsWith("/") || path.contains("//")) {
            throw new IllegalArgumentException("Invalid path: \"" + path + "\"");
        }
        return path;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    // ----- store, used by the reference types -----

    synchronized DocumentSnapshot read(String path) {
        Map<String, Object> data = documents.get(path);
        return new DocumentSnapshot(path, data == null ? null : Values.copyMap(data));
    }

    /** Puts the given keys over the existing ones and tells the listeners that hear this document. */
    synchronized void merge(String path, Map<String, Object> values) {
        Map<String, Object> data = documents.get(path);
        if (data == null) {
            data = new LinkedHashMap<>();
            documents.put(path, data);
        }
        data.putAll(Values.normaliseMap(values));
        DocumentSnapshot snapshot = read(path);
        for (Listener listener : new ArrayList<>(listeners)) {
            if (listener.documentPath != null && listener.documentPath.equals(path)) {
                deliver(listener, snapshot);
            } else if (listener.query != null && listener.query.contains(path, snapshot.data())) {
                deliver(listener, new QuerySnapshot(Collections.singletonList(new DocumentChange(snapshot))));
            }
        }
    }

    synchronized ListenerRegistration listenToDocument(String path, EventListener<DocumentSnapshot> callback) {
        Listener listener = new Listener(path, null, callback);
        listeners.add(listener);
        deliver(listener, read(path));
        return () -> removeListener(listener);
    }

    synchronized ListenerRegistration listenToQuery(Query query, EventListener<QuerySnapshot> callback) {
        Listener listener = new Listener(null, query, callback);
        listeners.add(listener);
        List<DocumentSnapshot> matches = new ArrayList<>();
        for (String path : documents.keySet()) {
            DocumentSnapshot snapshot = read(path);
            if (query.contains(path, snapshot.data())) {
                matches.add(snapshot);
            }
        }
        matches.sort(query.order());
        List<DocumentChange> changes = new ArrayList<>();
        for (DocumentSnapshot snapshot : matches) {
            changes.add(new DocumentChange(snapshot));
        }
        deliver(listener, new QuerySnapshot(changes));
        return () -> removeListener(listener);
    }

    private synchronized void removeListener(Listener listener) {
        listener.active = false;
        listeners.remove(listener);
    }

    /** Hands the value to the listener on the main thread, unless it was removed by then. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void deliver(Listener listener, Object value) {
        post(() -> {
            if (listener.active) {
                ((EventListener) listener.callback).onEvent(value, null);
            }
        });
    }

    /** One registration: on a document path, or on a query. */
    private static final class Listener {
        final String documentPath;
        final Query query;
        final EventListener<?> callback;
        volatile boolean active = true;

        Listener(String documentPath, Query query, EventListener<?> callback) {
            this.documentPath = documentPath;
            this.query = query;
            this.callback = callback;
        }
    }
}

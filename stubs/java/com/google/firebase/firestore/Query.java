// Stand-in for Cloud Firestore's Query: a range filter over the documents directly inside one collection.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Bound> bounds;

    Query(FirebaseFirestore firestore, String collectionPath, List<Bound> bounds) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.bounds = bounds;
    }

    /** Keeps documents whose {@code field} is at least {@code from}. */
    public Query whereGreaterThanOrEqualTo(String field, Object from) {
        return with(new Bound(field, Values.normalise(from), true));
    }

    /** Keeps documents whose {@code field} is at most {@code to}. */
    public Query whereLessThanOrEqualTo(String field, Object to) {
        return with(new Bound(field, Values.normalise(to), false));
    }

    /** Hears every matching document now, then each later write of a matching document, until remove(). */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listenToQuery(this, listener);
    }

    private Query with(Bound bound) {
        List<Bound> more = new ArrayList<>(bounds);
        more.add(bound);
        return new Query(firestore, collectionPath, more);
    }

    /** True when {@code path} lies directly inside this collection and its data passes every bound. */
    boolean contains(String path, Map<String, Object> data) {
        String prefix = collectionPath + "/";
        if (data == null || !path.startsWith(prefix) || path.indexOf('/', prefix.length()) >= 0) {
            return false;
        }
        for (Bound bound : bounds) {
            Integer order = Values.compare(data.get(bound.field), bound.value);
            if (order == null || (bound.lower ? order < 0 : order > 0)) {
                return false;
            }
        }
        return true;
    }

    /** Orders matches by the first filtered field, then by path. */
    Comparator<DocumentSnapshot> order() {
        return (left, right) -> {
            if (!bounds.isEmpty()) {
                String field = bounds.get(0).field;
                Integer order = Values.compare(left.data().get(field), right.data().get(field));
                if (order != null && order != 0) {
                    return order;
                }
            }
            return left.path().compareTo(right.path());
        };
    }

    static final class Bound {
        final String field;
        final Object value;
        final boolean lower;

        Bound(String field, Object value, boolean lower) {
            this.field = field;
            this.value = value;
            this.lower = lower;
        }
    }
}

// Stand-in for Cloud Firestore's CollectionReference: document(String) gives a document in it,
// and it is a Query over its documents.
package com.google.firebase.firestore;

import java.util.Collections;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, Collections.emptyList());
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, collectionPath + "/" + FirebaseFirestore.checkPath(documentPath));
    }
}

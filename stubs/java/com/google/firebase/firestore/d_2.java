// Stand-in for Cloud Firestore's DocumentChange under its obfuscated name d_2: a() is getDocument().
package com.google.firebase.firestore;

public class d_2 {

    private final DocumentSnapshot document;

    d_2(DocumentSnapshot document) {
        this.document = document;
    }

    public DocumentSnapshot a() {
        return document;
    }
}

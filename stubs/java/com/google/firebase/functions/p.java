// Stand-in for Firebase Cloud Functions' HttpsCallableResult under its obfuscated name p: a() gives the data.
package com.google.firebase.functions;

public class p {

    private final Object data;

    p(Object data) {
        this.data = data;
    }

    /** The function's answer (a Map for a JSON object reply). */
    public Object a() {
        return data;
    }
}

// Stand-in for Firebase Cloud Functions' HttpsCallableResult: getData() gives the function's answer.
package com.google.firebase.functions;

public class HttpsCallableResult {

    private final Object data;

    HttpsCallableResult(Object data) {
        this.data = data;
    }

    /** The function's answer (a Map for a JSON object reply). */
    public Object getData() {
        return data;
    }
}

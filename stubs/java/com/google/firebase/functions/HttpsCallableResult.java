// Stand-in for Firebase Cloud Functions' HttpsCallableResult (plain name); extends the obfuscated p, so a() and getData() agree.
package com.google.firebase.functions;

public class HttpsCallableResult extends p {

    HttpsCallableResult(Object data) {
        super(data);
    }

    public Object getData() {
        return a();
    }
}

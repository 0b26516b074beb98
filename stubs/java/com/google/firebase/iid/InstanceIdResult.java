// Stand-in for Firebase Instance ID's InstanceIdResult: a() is getToken().
package com.google.firebase.iid;

public class InstanceIdResult {

    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    public String a() {
        return token;
    }
}

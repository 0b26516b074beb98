// Stand-in for Remote Config's FirebaseRemoteConfigSettings under its obfuscated name i;
// a_2 is its Builder (a(long) is setMinimumFetchIntervalInSeconds, a() is build()).
package com.google.firebase.remoteconfig;

public class i {

    private i() {
    }

    public static class a_2 {

        public a_2 a(long seconds) {
            return this;
        }

        public i a() {
            return new i();
        }
    }
}

// Stand-in for Remote Config's FirebaseRemoteConfigSettings under its obfuscated name i;
// a_2 is its Builder (a(long) is setMinimumFetchIntervalInSeconds, a() is build()).
package com.google.firebase.remoteconfig;

public class i {

    private final long minimumFetchIntervalSeconds;

    private i(long minimumFetchIntervalSeconds) {
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    long minimumFetchIntervalSeconds() {
        return minimumFetchIntervalSeconds;
    }

    public static class a_2 {

        private long minimumFetchIntervalSeconds;

        public a_2 a(long seconds) {
            this.minimumFetchIntervalSeconds = seconds;
            return this;
        }

        public i a() {
            return new i(minimumFetchIntervalSeconds);
        }
    }
}

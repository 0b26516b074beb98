// Stand-in for the Google Mobile Ads ad request (com.google.android.gms.ads.AdRequest).
// It carries nothing; its static controls decide whether the stand-in loaders fill or fail.
package com.google.android.gms.ads;

public class AdRequest {

    /** Error code every later load fails with, or null while loads fill (the default). */
    private static Integer failCode = null;

    private AdRequest() {
    }

    /** Control: every later native and rewarded load fails with this error code. */
    public static void failLoads(int errorCode) {
        failCode = errorCode;
    }

    /** Control: every later native and rewarded load fills again (the default). */
    public static void fillLoads() {
        failCode = null;
    }

    /** Read by the stand-in loaders: the error code loads fail with now, or null when they fill. */
    public static Integer loadFailure() {
        return failCode;
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

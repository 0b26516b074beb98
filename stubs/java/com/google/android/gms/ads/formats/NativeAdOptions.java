// Stand-in for the Google Mobile Ads native-ad options (com.google.android.gms.ads.formats.NativeAdOptions); it holds nothing.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {

    private NativeAdOptions() {
    }

    public static class Builder {
        public Builder() {
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}

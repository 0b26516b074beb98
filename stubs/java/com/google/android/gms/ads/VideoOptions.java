// Stand-in for the Google Mobile Ads video options (com.google.android.gms.ads.VideoOptions); it holds nothing.
package com.google.android.gms.ads;

public class VideoOptions {

    private VideoOptions() {
    }

    public static class Builder {
        public Builder() {
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}

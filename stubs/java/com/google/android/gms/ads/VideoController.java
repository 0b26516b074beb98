// Stand-in for the Google Mobile Ads video controller (com.google.android.gms.ads.VideoController).
// The stand-in ads carry no video.
package com.google.android.gms.ads;

public class VideoController {

    public VideoController() {
    }

    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public VideoLifecycleCallbacks() {
        }

        public void onVideoEnd() {
        }
    }
}

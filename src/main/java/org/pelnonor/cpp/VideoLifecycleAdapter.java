/*
 * Video lifecycle callbacks for ads; the end-of-video event only defers to the base class
 * behaviour.
 */
package org.pelnonor.cpp;

import com.google.android.gms.ads.VideoController;

class VideoLifecycleAdapter extends VideoController.VideoLifecycleCallbacks {
    private final AppActivity activity;

    VideoLifecycleAdapter(AppActivity activity) {
        super();
        this.activity = activity;
    }

    @Override public void onVideoEnd() {

        super.onVideoEnd();
    }
}

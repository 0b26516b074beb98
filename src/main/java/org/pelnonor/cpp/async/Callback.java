package org.pelnonor.cpp.async;

/**
 * BackgroundTask calls onFinished only after runInBackground has returned.
 */
public interface Callback {

    // Actions to process on the asynchronous thread.
    void runInBackground();

    // Actions to process after asynchronous call is finished. Likely to be a
    // good idea to update the UI from here.
    void onFinished();

}

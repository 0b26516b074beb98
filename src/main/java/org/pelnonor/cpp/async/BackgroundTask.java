/*
 * Runs a Callback's runInBackground on an AsyncTask worker thread, then its onFinished on the UI
 * thread once that finishes; callback must be set before execute.
 */
package org.pelnonor.cpp.async;

import android.os.AsyncTask;

public class BackgroundTask extends AsyncTask<Object, Long, Void> {

    public Callback callback;

    @Override
    protected Void doInBackground(Object... params) {
        callback.runInBackground();
        return null;
    }

    @Override
    protected void onPostExecute(Void param) {
        super.onPostExecute(param);
        callback.onFinished();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}

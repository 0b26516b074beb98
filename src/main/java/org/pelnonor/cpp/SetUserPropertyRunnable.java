/*
 * Sets one analytics user property, name to value, on the activity's analytics object.
 */
package org.pelnonor.cpp;

class SetUserPropertyRunnable implements Runnable {
    /**
     * The analytics object is read when run executes, not at construction, so a property set after
     * analytics exists is applied.
     */
    final AppActivity activity;
    final String name;
    final String value;

    SetUserPropertyRunnable(AppActivity activity, String name, String value) {
        this.activity = activity;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        // Before analytics exists, both strings are dropped rather than queued.
        if (activity.analytics != null) {
            activity.analytics.setUserProperty(name, value);
        }
    }
}

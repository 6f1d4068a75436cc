/*
 * Holds a process-wide weak reference to the latest activity reported, so holding it does not keep
 * a finished activity from being garbage collected.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class CurrentActivity {
    public static final CurrentActivity INSTANCE = new CurrentActivity();
    public WeakReference activityRef;

    public void update(Activity activity) {
        Reference activityRefRead = this.activityRef;
        // Reporting the same activity again keeps the existing reference instead of allocating a
        // new one.
        boolean zs = activityRefRead != null && activityRefRead.get() == activity;
        if (zs) {
            return;
        }
        this.activityRef = new WeakReference(activity);
    }
}

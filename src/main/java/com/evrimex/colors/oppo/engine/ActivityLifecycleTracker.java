/*
 * Registers every newly created activity with ActivityTracker, using the creation callback of the
 * lifecycle adapter.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLifecycleTracker extends ActivityLifecycleAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        ActivityTrackerHolder.Companion.getClass();
        ActivityTracker.track(activity);
    }
}

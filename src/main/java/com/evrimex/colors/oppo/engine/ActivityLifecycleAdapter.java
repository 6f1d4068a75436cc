/*
 * Empty implementation of Android's activity lifecycle callbacks, so subclasses override only the
 * events they need. Every callback just calls getClass() on its arguments. A null activity
 * therefore fails at once with NullPointerException, and otherwise nothing happens.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public abstract class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getClass();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activity.getClass();
    }

    /**
     * Both arguments are checked here, so a null saved-state bundle also throws.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        bundle.getClass();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getClass();
    }
}

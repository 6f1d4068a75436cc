/*
 * Keeps CurrentActivity.INSTANCE pointing at the most recently created, started or resumed
 * activity, and clears it when that activity is destroyed. Pause, stop and save-state events are
 * ignored.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.Reference;

public final class CurrentActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        CurrentActivity y = CurrentActivity.INSTANCE;
        y.update(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        CurrentActivity sc = CurrentActivity.INSTANCE;
        Reference c = sc.activityRef;
        // The reference is cleared only when nothing is held or the held activity is the destroyed
        // one. If the referent was already collected, it compares unequal to a non-null activity,
        // so the reference is left as is.
        if (c != null && c.get() != activity) {
            return;
        }
        sc.activityRef = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        CurrentActivity e = CurrentActivity.INSTANCE;
        e.update(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        CurrentActivity scs = CurrentActivity.INSTANCE;
        scs.update(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}

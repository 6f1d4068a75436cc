/*
 * Counts started activities by adjusting activityCount from lifecycle callbacks: each start adds
 * one, each stop subtracts one, and checkForeground adds one when the tracker core reports the app
 * is already in the foreground. The first start also sets appStartTracking and logs that the app
 * start record is ignored, and later starts skip that block.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;

import java.util.HashMap;

public final class ApmModule extends ActivityDelegate {
    /**
     * Set by the first onActivityStarted and never cleared here, so the ignored app-start message
     * is logged once per instance.
     */
    public boolean appStartTracking = false;
    public int activityCount;

    public ApmModule(TrackerContext tracker, ModuleUnit unit) {
        super(tracker, unit);
        logger.getClass();
        Logger2.debug("[ModuleAPM] Initialising");
        new HashMap<>();
        new HashMap<>();
        activityCount = 0;
        unit.config.getClass();
        int processor = TrackerContext.processor;
    }

    @Override
    public final void onActivityStarted(Activity activity, int activityHash) {
        // Built before the increment so the log shows the old and new counts, e.g. [0] -> [1].
        String str = "[Apm] Calling 'onActivityStarted', [" + activityCount + "] -> [" + (activityCount + 1) + "]";
        logger.getClass();
        Logger2.log(str);
        System.currentTimeMillis();
        activityCount++;
        if (!appStartTracking) {
            appStartTracking = true;
            tracker.core.config.getClass();
            logger.getClass();
            Logger2.log("[ModuleAPM] Calling 'recordAppStart', call will be ignored due to app start tracking not being enabled");
        }
    }

    @Override
    public final void onActivityStopped() {
        String str = "[Apm] Calling 'callbackOnActivityStopped', [" + activityCount + "] -> [" + (activityCount - 1) + "]";
        logger.getClass();
        Logger2.log(str);
        activityCount--;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        logger.getClass();
        Logger2.log("[Apm] Calling 'callbackOnActivityResumed'");
    }

    @Override
    public final void checkForeground(ModuleUnit unit) {
        if (tracker.core.foreground.isForeground()) {
            logger.getClass();
            Logger2.log("[ModuleAPM] SDK detects that the app is in the foreground. Increasing the activity counter.");
            activityCount++;
        }
        unit.config.getClass();
    }
}

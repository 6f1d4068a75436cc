/*
 * Relays configuration changes from Android to every listener of one SdkTracker, logging the
 * callback first. Low-memory events are only logged.
 */
package com.evrimex.colors.oppo.engine;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import java.util.ArrayList;

public final class ConfigCallbacks implements ComponentCallbacks {
    public final SdkTracker tracker;

    public ConfigCallbacks(SdkTracker provider) {
        tracker = provider;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        tracker.logger.getClass();
        Logger2.log("[Countly] ComponentCallbacks, onConfigurationChanged");
        // Holding the tracker's monitor serializes this fan-out with any other code that
        // synchronizes on the same tracker.
        synchronized (tracker) {
            tracker.logger.getClass();
            Logger2.debug("Calling [onConfigurationChangedInternal]");
            for (ActivityDelegate a : (ArrayList<ActivityDelegate>) tracker.listeners) {
                a.onConfigurationChanged(newConfig);
            }
        }
    }

    @Override
    public final void onLowMemory() {
        tracker.logger.getClass();
        Logger2.log("[Countly] ComponentCallbacks, onLowMemory");
    }
}

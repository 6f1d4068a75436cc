/*
 * Activity-lifecycle module whose mode byte selects remote-config or feedback behaviour.
 * Constructing with mode 1 logs remote-config initialisation and copies the configured listeners.
 * Every other mode logs feedback initialisation and registers the configured feedback callback. In
 * mode 0 the lifecycle callbacks keep activityRef pointing at the current activity. For any mode
 * other than 0, onInitFinished logs a skipped update when the current strategy is not active.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RemoteConfigModule extends ActivityDelegate {
    public final byte mode;
    public Object activityRef;

    public RemoteConfigModule(TrackerCore tracker, TrackerConfig config, byte b) {
        super(tracker, config);
        this.mode = b;
        switch (b) {
            case 1:
                new HashMap<>();
                new HashMap<>();
                Object obj = new Object();
                this.activityRef = obj;
                CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList();
                // log.getClass() only null-checks the log field; the messages themselves go
                // through static Logger2 calls.
                log.getClass();
                Logger2.info("[ModuleRemoteConfig] Initialising");
                log.getClass();
                Logger2.debug("[ModuleRemoteConfig] Setting if remote config Automatic triggers enabled, false, caching enabled: false, auto enroll enabled: false");
                copyOnWriteArrayList.addAll(config.remoteConfigListeners);
                return;
            default:
                log.getClass();
                Logger2.info("[ModuleFeedback] Initialising");
                FeedbackRegistry.shared.register(config.feedbackCallback);
                return;
        }
    }

    private final void attachUnit(TrackerConfig config) {
    }

    private final void onIndex(int i) {
    }

    @Override
    public final void onInitFinished(TrackerConfig config) {
        switch (this.mode) {
            case 0:
                return;
            default:
                // An active current strategy suppresses the message; otherwise logSkippedUpdate
                // reports that the automatic update did not run.
                if (preambleDetectorThresholdStrategy.current.isActive()) {
                    return;
                }
                logSkippedUpdate();
                return;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        switch (this.mode) {
            case 0:
                // Identity comparison means only the tracked activity clears the field. If an
                // older activity is destroyed after a newer one has started, the newer reference
                // stays.
                if (((Activity) this.activityRef) == activity) {
                    this.activityRef = null;
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onActivityStarted(Activity activity, int index) {
        switch (this.mode) {
            case 0:
                // A null activity leaves the previous reference in place.
                if (activity == null) {
                    return;
                }
                this.activityRef = activity;
                return;
            default:
                return;
        }
    }

    @Override
    public void onActivityStopped(int i) {
        // No mode reacts to a stop.
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public void onInitialActivitySeeded(Activity activity) {
        switch (this.mode) {
            case 0:
                // activity must be non-null here, because its class name is read for the log.
                String str = "[ModuleFeedback] onInitialActivitySeeded, activity: [" + activity.getClass().getSimpleName() + "]";
                log.getClass();
                Logger2.debug(str);
                this.activityRef = activity;
                return;
            default:
                return;
        }
    }

    public void logSkippedUpdate() {
        log.getClass();
        Logger2.info("[RemoteConfig] Automatic RC update trigger skipped");
    }
}

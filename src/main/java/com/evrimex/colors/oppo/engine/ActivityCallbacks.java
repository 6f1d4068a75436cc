/*
 * Forwards Android activity lifecycle events to one of two targets, chosen by the kind byte: kind
 * 0 treats target as an SdkTracker, and any other kind treats it as a ViewState. For the tracker,
 * it logs each event when the shared tracker in SdkHolder has debugging on. It also counts
 * started-but-not-stopped activities, begins and ends the session at the first start and the last
 * stop, and fans events out to the tracker's listener list. For the view state, it keeps a
 * separate depth counter and records or stops the current view when that counter leaves or returns
 * to zero. Start and stop callbacks must arrive in matching pairs for both counters to stay
 * correct.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Selects the branch in every callback, and fixes the runtime type that target is cast to, so
     * a mismatched pair throws ClassCastException on the first event.
     */
    public final byte kind;
    public final Object target;

    /**
     * The caller must pair type 0 with an SdkTracker owner, and any other type with a ViewState
     * owner.
     */
    public ActivityCallbacks(Object owner, byte type) {
        kind = type;
        target = owner;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        switch (kind) {
            case 0: {
                Logger2 L = ((SdkTracker) target).logger;
                L.getClass();
                // The debug flag is read from the global SdkHolder tracker, not from target, so
                // logging follows the shared instance.
                boolean D = SdkHolder.tracker.debugEnabled;
                if (D) {
                    String message = "[Countly] onActivityCreated, ".concat(activity.getClass().getSimpleName());
                    L.getClass();
                    Logger2.log(message);
                }
                break;
            }
            default: {
                // The view-state branch ignores creation; getClass only makes a null activity
                // throw NullPointerException.
                activity.getClass();
                break;
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (kind) {
            case 0: {
                SdkTracker tr = (SdkTracker) target;
                Logger2 L = tr.logger;
                L.getClass();
                boolean D = SdkHolder.tracker.debugEnabled;
                if (D) {
                    String message = "[Countly] onActivityDestroyed, ".concat(activity.getClass().getSimpleName());
                    L.getClass();
                    Logger2.log(message);
                }
                // Every registered listener is told about the destruction, in list order, after
                // the log line.
                for (ActivityDelegate d : (ArrayList<ActivityDelegate>) tr.listeners) {
                    d.onDestroyed(activity);
                }
                break;
            }
            default: {
                activity.getClass();
                break;
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (kind) {
            case 0: {
                Logger2 L = ((SdkTracker) target).logger;
                L.getClass();
                boolean D = SdkHolder.tracker.debugEnabled;
                if (D) {
                    String message = "[Countly] onActivityPaused, ".concat(activity.getClass().getSimpleName());
                    L.getClass();
                    Logger2.log(message);
                }
                break;
            }
            default: {
                activity.getClass();
                break;
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (kind) {
            case 0: {
                SdkTracker tr = (SdkTracker) target;
                Logger2 L = tr.logger;
                L.getClass();
                boolean D = SdkHolder.tracker.debugEnabled;
                if (D) {
                    String message = "[Countly] onActivityResumed, ".concat(activity.getClass().getSimpleName());
                    L.getClass();
                    Logger2.log(message);
                }
                // Resume is passed to each listener in list order; no counter changes here.
                for (ActivityDelegate d : (ArrayList<ActivityDelegate>) tr.listeners) {
                    d.onResumed(activity);
                }
                break;
            }
            default: {
                activity.getClass();
                break;
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        switch (kind) {
            case 0: {
                Logger2 L = ((SdkTracker) target).logger;
                L.getClass();
                boolean D = SdkHolder.tracker.debugEnabled;
                if (D) {
                    String message = "[Countly] onActivitySaveInstanceState, ".concat(activity.getClass().getSimpleName());
                    L.getClass();
                    Logger2.log(message);
                }
                break;
            }
            default: {
                activity.getClass();
                // For view state, both the activity and the outgoing bundle are null-checked and
                // nothing else happens.
                outState.getClass();
                break;
            }
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        switch (kind) {
            case 0: {
                SdkTracker tr = (SdkTracker) target;
                Logger2 L = tr.logger;
                L.getClass();
                SdkTracker tr2 = SdkHolder.tracker;
                boolean D = tr2.debugEnabled;
                if (D) {
                    String message = "[Countly] onActivityStarted, ".concat(activity.getClass().getSimpleName());
                    L.getClass();
                    Logger2.log(message);
                }
                L.getClass();
                // The message shows the count before and after, e.g. with 2 open activities it
                // logs [2] -> [3]; the increment itself happens on the next statement.
                boolean D2 = tr2.debugEnabled;
                if (D2) {
                    String activityName = "NULL ACTIVITY PROVIDED";
                    if (activity != null) {
                        activityName = activity.getClass().getSimpleName();
                    }
                    StringBuilder BD = new StringBuilder("Countly onStartInternal called, name:[").append(activityName).append("], [");
                    BD.append(tr.openActivities);
                    BD.append("] -> [");
                    BD.append(tr.openActivities + 1);
                    BD.append("] activities now open");
                    Logger2.log(BD.toString());
                }
                // Pre-increment then compare: only the 0 to 1 transition sets state, so the rating
                // check and session start happen once per foreground period, not once per
                // activity.
                boolean state = ++tr.openActivities == 1;

                if (state) {
                    RatingManager ratingManager = tr.ratingManager;
                    // The widget is shown only if it was shown before (lastShown > 0) and more
                    // than intervalHours have passed since, using 3,600,000 ms per hour; with
                    // intervalHours 24 the threshold is 86,400,000 ms.
                    if (ratingManager != null && ratingManager.lastShown > 0L
                            && TimeUtils.now() - ratingManager.lastShown > ratingManager.intervalHours * 3600000L) {
                        ratingManager.showWidget(ratingManager.config.widgetId);
                    }

                    AccessibilityTask accessibilityTask = tr.accessibilityTask;
                    if (accessibilityTask != null && accessibilityTask.config.enabled) {
                        // only do this when first activity is starting
                        accessibilityTask.beginSession();
                    }
                }

                // Any start clears the paused flag, even when other activities were already open.
                tr.sessionState.sessionFlags.paused = false;

                for (ActivityDelegate d : (ArrayList<ActivityDelegate>) tr.listeners) {
                    // Listeners receive the count after incrementing, so the first activity
                    // reports 1.
                    d.onStarted(activity, tr.openActivities);
                }
                break;
            }
            default: {
                activity.getClass();
                ViewState vt = (ViewState) target;
                // viewDepth counts started activities independently of openActivities; at 0 the
                // app is coming back to the foreground, so the last known view is recorded again
                // before the depth goes to 1.
                int active = vt.viewDepth;
                if (active == 0) {
                    String view = vt.viewReporter.currentView;
                    if (view != null) {
                        ((ViewState) target).viewReporter.recordView(view);
                    }
                }
                ((ViewState) target).viewDepth++;
                break;
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ExecutorHost d = null;
        switch (kind) {
            case 0: {
                SdkTracker tr = (SdkTracker) target;
                ArrayList l = tr.listeners;
                Logger2 L = tr.logger;
                L.getClass();
                boolean D = SdkHolder.tracker.debugEnabled;
                if (D) {
                    String message = "[Countly] onActivityStopped, ".concat(activity.getClass().getSimpleName());
                    L.getClass();
                    Logger2.log(message);
                }
                // The message is built before the zero check, so a stop without a matching start
                // logs [0] -> [-1] even though the counter is left unchanged.
                String BD = "Countly onStopInternal called, [" + tr.openActivities + "] -> [" + (tr.openActivities - 1) + "] activities now open";
                L.getClass();
                Logger2.log(BD);
                int openActivitiesLastCount = tr.openActivities;
                // A stop with no open activities only warns: the counter never goes below zero and
                // the session and count-change steps are skipped, while onStopped below still
                // runs.
                if (openActivitiesLastCount == 0) {
                    L.warn("must call onStart before onStop", null);
                } else {
                    // state is true only on the 1 to 0 transition, when the last open activity
                    // stops.
                    boolean state = --tr.openActivities == 0;

                    AccessibilityTask t = tr.accessibilityTask;
                    if (state && t != null && t.config.enabled) {
                        // only do this when last activity is stopping
                        SdkTracker tr2 = t.tracker;
                        Logger2 L2 = t.logger;
                        L2.getClass();
                        Logger2.log("[ModuleSessions] endSessionInternal, checkConsent:[true]");
                        // The session is ended only with the sessions consent given and session
                        // tracking configured; otherwise this block does nothing and
                        // sessionRunning keeps its value.
                        if (t.consent.isConsentGiven("sessions") && t.config.trackSessions) {
                            if (!t.sessionRunning) {
                                L2.info("[ModuleSessions] No session is running, this 'endSessionInternal' will be ignored");
                                t.noSessionHandler.getClass();
                            } else {
                                tr2.modifier.endSession(true, false);
                                tr2.offset.flush();

                                QueueHolder h = t.queueHolder;
                                int duration = t.sessionDuration();

                                ConnectionQueue connectionQueue = (ConnectionQueue) h;
                                // If the queue is not ready, no end request is sent, but the
                                // session is still marked as not running below.
                                if (connectionQueue.isReady()) {
                                    connectionQueue.sender.getClass();
                                    Logger2.log("[Connection Queue] endSession");
                                    String str = connectionQueue.baseRequest();

                                    // A positive duration adds session_duration: e.g. duration 42
                                    // gives base + "&end_session=1&session_duration=42", while 0
                                    // leaves only "&end_session=1".
                                    String str2 = str.concat("&end_session=1");
                                    if (duration > 0) {
                                        StringBuilder BD3 = new StringBuilder(str2);
                                        BD3.append("&session_duration=");
                                        BD3.append(duration);
                                        str2 = BD3.toString();
                                    }
                                    connectionQueue.send(str2, false, null);
                                    connectionQueue.flushQueue();
                                }
                                // Both flags are set whether or not the request went out.
                                t.sessionRunning = false;
                                tr2.moduleConfig.restartPending = true;
                            }
                        }
                    }

                    // paused is set on every counted stop, not only the last one, and is cleared
                    // only by the next start.
                    tr.sessionState.sessionFlags.paused = true;

                    // update all modules about activity count change
                    for (ActivityDelegate d2 : (ArrayList<ActivityDelegate>) l) {
                        // Listeners get the count after decrementing, so the last stop reports 0.
                        d2.onCountChanged(tr.openActivities);
                    }
                }
                // onStopped reaches every listener on every stop call, including the
                // unmatched-stop case above.
                for (ActivityDelegate d3 : (ArrayList<ActivityDelegate>) l) {
                    d3.onStopped();
                }
                break;
            }
            default: {
                activity.getClass();
                ViewState vt = (ViewState) target;
                // Decrement first; the view is stopped only when the depth reaches 0 and a current
                // view is known.
                int remaining = --vt.viewDepth;
                if (remaining != 0) {
                    break;
                }
                String report2 = vt.viewReporter.currentView;
                if (report2 == null) {
                    break;
                }
                ViewReporter end = ((ViewState) target).viewReporter;
                end.getClass();
                boolean report3 = end.started;
                // Stopping is attempted only once start() has marked the reporter as started.
                if (report3) {
                    try {
                        Cache2 cache = end.trackerCache;
                        Object tr3 = cache.getValue();
                        tr3.getClass();
                        SdkTracker tr4 = (SdkTracker) tr3;
                        boolean init = tr4.initialized;
                        Logger2 log = tr4.logger;
                        if (init) {
                            // The executor comes from the cached tracker's module config only when
                            // that tracker is initialized; otherwise a warning is logged.
                            d = tr4.moduleConfig.executor;
                        } else {
                            log.warn("Countly.sharedInstance().init must be called before accessing views", null);
                        }

                        d.stopView(report2);
                    } catch (Throwable thr) {
                        // failures while stopping the view are ignored
                    }
                }
                break;
            }
        }
    }
}

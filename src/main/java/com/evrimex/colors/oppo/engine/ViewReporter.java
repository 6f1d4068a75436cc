/*
 * Starts a tracker with view recording enabled, then reports screen views to it. It keeps the last
 * reported view name and mirrors it into a segmentation map under active_view. start must run
 * before recordView does anything. Both methods reach the tracker through a cache and swallow
 * every Throwable, so failures never reach the caller.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.evrimex.colors.R;

import java.util.HashMap;

public final class ViewReporter {
    public final Cache2 trackerCache;
    public volatile String currentView;
    public final Application application;
    public final ViewHost host;
    public volatile boolean started;
    /**
     * This map is passed as the view segmentation in start, and recordView keeps the active_view
     * entry up to date.
     */
    public final HashMap segments;

    public ViewReporter(Application app, ViewHost callbacks) {
        callbacks.getClass();
        application = app;
        host = callbacks;
        CacheConfig l = new CacheConfig((byte) 21);
        trackerCache = new Cache2(l);
        segments = new HashMap();
    }

    public final void start() {
        // Returns early when already started, or when the app's ApplicationInfo has
        // FLAG_DEBUGGABLE set; so debuggable builds never initialize the tracker, and recordView
        // stays a no-op there.
        if (started || (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            return;
        }
        Application app = application;
        host.getClass();
        // The app key is read from a string resource of the app.
        String appKey = app.getString(R.string.countly_key);
        SdkConfig config = new SdkConfig(app, appKey);
        ViewOptions views = config.viewOptions;
        synchronized (views) {
            views.recordViews = true;
        }

        ViewOptions views2 = config.viewOptions;
        HashMap segments = this.segments;
        synchronized (views2) {
            views2.segmentation = segments;
        }

        LimitConfig limits = config.limits;
        synchronized (limits) {
            limits.maxValueLength = 256;
        }

        try {
            Cache2 cache = this.trackerCache;
            Object existing = cache.getValue();
            existing.getClass();
            ((SdkTracker) existing).init(config);
        } catch (Throwable x) {
            // initialisation failures are ignored
        }
        // started is set even when init threw, so a failed start is not retried.
        started = true;
    }

    public final void recordView(String viewName) {
        viewName.getClass();
        if (!started) {
            return;
        }
        try {
            Cache2 cache = this.trackerCache;
            Object value = cache.getValue();
            value.getClass();
            SdkTracker tracker = (SdkTracker) value;
            ExecutorHost executor = null;
            Logger2 logger = tracker.logger;
            // The executor is taken from the module config only once the tracker reports it is
            // initialized.
            if (tracker.initialized) {
                executor = tracker.moduleConfig.executor;
            } else {
                logger.warn("Countly.sharedInstance().init must be called before accessing views", null);
            }
            LockHolder holder = (LockHolder) executor.owner;
            // The executor's recordView runs while holding the lock of the executor's owner.
            synchronized (holder.lock) {
                executor.recordView(viewName);
            }
            // currentView and the segment change only after the executor call returns without
            // throwing; ActivityCallbacks later reads currentView to re-record or stop the view.
            this.currentView = viewName;
            this.segments.put("active_view", viewName);
        } catch (Throwable t) {
            // failures while recording the view are ignored
        }
    }
}

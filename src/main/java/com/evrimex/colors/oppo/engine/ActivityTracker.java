/*
 * Adjusts the strong image cache budget of the load context that a ComponentScope holds weakly,
 * using a scale factor read once from the load options. start registers this object for activity
 * lifecycle callbacks and multiplies the current budget by the scale. stop unregisters it and
 * passes the current budget back to setBudget. Any activity start calls stop, so the next activity
 * to start undoes a start. A scale of exactly 1.0 makes both methods return at once.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.lang.ref.WeakReference;

public final class ActivityTracker implements ActivityCallbacksAdapter {
    public final ComponentScope scope;
    public final double scale;

    public ActivityTracker(ComponentScope componentScope, LoadContext loadContext) {
        this.scope = componentScope;
        Options options = loadContext.options;
        OptionKey optionKey = DefaultOptions.KEY_SCALE;
        OptionMap optionMap = options.values.optionMap;
        // A missing entry falls back to the key's default, and the value must be a Number or the
        // cast below throws.
        Object obj = optionMap.values.get(optionKey);
        if (obj == null) {
            obj = optionKey.defaultValue;
        }
        this.scale = ((Number) obj).doubleValue();
    }

    // Registers for activity callbacks and shrinks the cache budget by the scale factor
    public final void start(Context context) {
        EditorEngineMarker marker;
        double d = this.scale;
        // With scale 1.0 nothing is registered, and stop returns early in the same way, so the
        // register and unregister calls stay paired.
        if (d == 1.0d) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        ((Application) applicationContext).registerActivityLifecycleCallbacks(this);
        ComponentScope componentScope = this.scope;
        LoadContext loadContext = (LoadContext) ((WeakReference) componentScope.reference).get();
        // Once the weakly held load context has been collected, the scope is released instead of
        // the cache being touched.
        if (loadContext == null) {
            componentScope.release();
        } else if ((marker = loadContext.getMarker()) != null) {
            ImageCacheManager imageCacheManager = (ImageCacheManager) marker;
            long j;
            synchronized (imageCacheManager.lock) {
                j = imageCacheManager.strongCache.budget;
            }
            // The product is truncated to a long, so a budget of 100000000 with scale 0.25 becomes
            // 25000000.
            imageCacheManager.setBudget((long) (j * d));
        }
    }

    // Unregisters the activity callbacks and restores the full cache budget
    public final void stop(Context context) {
        EditorEngineMarker marker;
        if (this.scale == 1.0d) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        ((Application) applicationContext).unregisterActivityLifecycleCallbacks(this);
        ComponentScope componentScope = this.scope;
        LoadContext loadContext = (LoadContext) ((WeakReference) componentScope.reference).get();
        if (loadContext == null) {
            componentScope.release();
        } else if ((marker = loadContext.getMarker()) != null) {
            ImageCacheManager imageCacheManager = (ImageCacheManager) marker;
            long j;
            synchronized (imageCacheManager.lock) {
                j = imageCacheManager.strongCache.budget;
            }
            imageCacheManager.setBudget(j);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        stop(activity);
    }
}

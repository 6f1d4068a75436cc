/*
 * Coordinates background media loads for a picker. Work is deduplicated per MediaCacheKey across
 * three concurrent job maps, and the class holds a content observer built with a main-looper
 * Handler. registerRequest and loadBlock each check their own map under that map's lock, and start
 * a new async task only when no active job exists for the key, then attach a completion callback
 * to the returned deferred. clearAll forgets every tracked job and launches a refresh task;
 * unregisterObserver detaches the content observer under the instance lock.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.evrimex.colors.Hilt_MainApplication;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MediaPickerObserver {
    public final Hilt_MainApplication context;
    public final CoroutineScope scope;
    public final j67 settingsFlow;
    public final ConcurrentHashMap blockJobs;
    public final ConcurrentHashMap jobs;
    public final ConcurrentHashMap cellJobs;
    public final j67 countFlow;
    public final AtomicInteger counter;
    public final LayerChangeObserver observer;
    /**
     * Read and cleared under the instance lock. It is cleared only after unregisterContentObserver
     * returns normally, so a failed attempt leaves it true and a later call tries again.
     */
    public boolean registered;

    /**
     * Calling getClass on scope makes a null scope fail here with a NullPointerException.
     */
    public MediaPickerObserver(Hilt_MainApplication context, CoroutineScope scope) {
        scope.getClass();
        this.context = context;
        this.scope = scope;
        this.settingsFlow = StateFlowKt.MutableStateFlow(ConstantsHolder.INITIAL);
        this.blockJobs = new ConcurrentHashMap();
        this.jobs = new ConcurrentHashMap();
        this.cellJobs = new ConcurrentHashMap();
        this.countFlow = StateFlowKt.MutableStateFlow(0);
        this.counter = new AtomicInteger(0);
        this.observer = new LayerChangeObserver(this, new Handler(Looper.getMainLooper()), (byte) 0);
    }

    /**
     * A second request for the same type and callback pair is ignored while its job is active; a
     * finished or cancelled job is replaced. Locking the map makes the get, check and put one
     * atomic step, which separate ConcurrentHashMap calls would not.
     */
    public final void registerRequest(MediaFilter type, NamedBase callback) {
        MediaCacheKey key = new MediaCacheKey(type, callback);
        synchronized (this.jobs) {
            ActiveTask job = (ActiveTask) this.jobs.get(key);
            if (job == null || !job.isActive()) {
                Deferred2 deferred = CoroutineLaunchers.asyncDefault(this.scope, null, null, new KeyedLoadTask(this, key, type, callback, null, (byte) 5), 3);
                this.jobs.put(key, deferred);
                deferred.onCompletion(new ViewBinderAction(this, key, deferred, (byte) 2));
            }
        }
    }

    public static ElementItem toListEntry(PickerMediaItem item) {
        return new ElementItem(item.uri, item.id, item.size, item.dateAdded, item.width, item.displayName, item.height, item.mimeType, item.duration, item.bucketName);
    }

    /**
     * The maps are only cleared, and no job is cancelled, so a later request for the same key
     * starts a new job even if the old one is still running.
     */
    public final void clearAll() {
        this.blockJobs.clear();
        this.jobs.clear();
        this.cellJobs.clear();
        CoroutineLaunchers.asyncDefault(this.scope, null, null, new ObserverRefreshTask(this, null, (byte) 18), 3);
    }

    /**
     * Follows the same check-then-launch rule as registerRequest, but on blockJobs and with its
     * own lock.
     */
    public final void loadBlock(MediaCacheKey key) {
        synchronized (this.blockJobs) {
            ActiveTask job = (ActiveTask) this.blockJobs.get(key);
            if (job == null || !job.isActive()) {
                Deferred2 deferred = CoroutineLaunchers.asyncDefault(this.scope, null, null, new KeyedFetchTask(this, key, null, (byte) 9), 3);
                this.blockJobs.put(key, deferred);
                deferred.onCompletion(new CompletionCleanup(this, key, deferred, (byte) 17));
            }
        }
    }

    public final void unregisterObserver() {
        synchronized (this) {
            if (this.registered) {
                try {
                    this.context.getContentResolver().unregisterContentObserver(this.observer);
                    this.registered = false;
                } catch (Exception e) {
                    // The failure is logged and swallowed, and registered stays true.
                    Log.e("MediaPicker", "注销前台 Observer 失败", e);
                }
            }
        }
    }
}

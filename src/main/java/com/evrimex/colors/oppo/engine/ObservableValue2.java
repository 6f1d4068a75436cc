/*
 * Holds one versioned value and delivers it to the ObserverWrapper entries kept in mObservers.
 * setValue runs on the main thread. It raises mVersion, stores the value and dispatches to each
 * active wrapper whose version lags. postValue may run on any thread. It parks the value in
 * mPendingData under mDataLock and posts mPostValueRunnable to a main-looper handler.
 * dispatchingValue does not nest: a call made during a pass only marks that pass for restart.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Looper;

import java.util.Map;

public class ObservableValue2 {
    /**
     * Sentinel that separates "no value yet" from a stored null; getValue reports it as null.
     */
    public static final Object NOT_SET = new Object();
    public final Object mDataLock = new Object();
    public int mActiveCount = 0;
    public volatile Object mData;
    public volatile Object mPendingData = NOT_SET;
    /**
     * Starts at 0 with an initial value and at -1 without one. Wrappers start at -1, so an initial
     * value reaches a newly active wrapper (0 > -1), while the empty case delivers nothing until a
     * value is set.
     */
    public int mVersion;
    public boolean mDispatchingValue;
    public boolean mDispatchInvalidated;
    public final DeferredTask mPostValueRunnable = new DeferredTask(this, (byte) 1);
    public boolean mChangingActiveState;
    public final a96 mObservers = new a96();

    public ObservableValue2(Object initialValue) {
        mData = initialValue;
        mVersion = 0;
    }

    public ObservableValue2() {
        mData = NOT_SET;
        mVersion = -1;
    }

    public static void assertMainThread(String methodName) {
        TaskSolver.instance().getClass();
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            ErrorSink.throwError(Strings.concat("Cannot invoke ", methodName, " on a background thread"));
        }
    }

    public void onActive() {

    }

    public void onInactive() {

    }

    public final void dispatchingValue(ObserverWrapper initiator) {
        // A call made while a pass is running, for example from onChanged, only flags that pass to
        // restart with the newest data.
        if (mDispatchingValue) {
            mDispatchInvalidated = true;
            return;
        }
        mDispatchingValue = true;
        do {
            mDispatchInvalidated = false;
            if (initiator != null) {
                if (initiator.active) {
                    // Skips wrappers already at this version, so a given version reaches a wrapper
                    // once.
                    if (initiator.version < mVersion) {
                        initiator.version = mVersion;
                        initiator.observer.onChanged(mData);
                    }
                }
                initiator = null;
            } else {
                EntryIterator iterator = mObservers.anamorphic();
                while (iterator.hasNext()) {
                    ObserverWrapper observer = (ObserverWrapper) ((Map.Entry) iterator.next()).getValue();
                    if (observer.active) {
                        if (observer.version < mVersion) {
                            observer.version = mVersion;
                            observer.observer.onChanged(mData);
                        }
                    }
                    // Stops mid-list; the do-while then restarts from the first wrapper.
                    if (mDispatchInvalidated) {
                        break;
                    }
                }
            }
        } while (mDispatchInvalidated);
        mDispatchingValue = false;
    }

    public Object getValue() {
        Object data = mData;
        if (data != NOT_SET) {
            return data;
        }
        return null;
    }

    public final void removeObserver(final ResultCallback4 observer) {
        assertMainThread("removeObserver");
        ObserverWrapper removed = (ObserverWrapper) mObservers.anamorphicChannel(observer);
        if (removed == null) {
            return;
        }
        removed.setActive(false);
    }

    public final void setValue(Object value) {
        assertMainThread("setValue");
        mVersion++;
        mData = value;
        dispatchingValue(null);
    }

    public final void postValue(Object value) {
        boolean postTask;
        synchronized (mDataLock) {
            // Only the first post of a batch schedules the task. Later posts overwrite
            // mPendingData, so intermediate values may never be delivered.
            postTask = mPendingData == NOT_SET;
            mPendingData = value;
        }
        if (!postTask) {
            return;
        }
        TaskSolver solver = TaskSolver.instance();
        DeferredTask postValueRunnable = this.mPostValueRunnable;
        MainThreadExecutor executor = solver.executor;
        // The main-thread handler is created lazily, once.
        if (executor.mainHandler == null) {
            Object lock;
            lock = executor.lock;
            synchronized (lock) {
                // Checked again under the lock so that two racing threads create only one handler.
                if (executor.mainHandler == null) {
                    executor.mainHandler = HandlerFactory.createAsync(Looper.getMainLooper());
                }
            }
        }
        executor.mainHandler.post(postValueRunnable);
    }
}

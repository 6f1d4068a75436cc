/*
 * Forwards visibility changes to a worker looper, bundling the application context in an
 * ErrorOwner and keeping one handler on the worker looper and one on the main looper. setState
 * records the new visibility and, only while isRegistered is true, calls dispatch. dispatch posts
 * a task to the worker handler; when either flag is false, it also schedules a timeout on the main
 * thread.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DelayedStateDispatcher {
    public final ErrorOwner errorOwner;
    public boolean isRegistered;
    public boolean isVisible;
    public final MediaHandler mainHandler;
    public final MediaHandler workerHandler;

    public DelayedStateDispatcher(Context context, Looper workerLooper, HandlerFactory handlerFactory) {
        Context appContext = context.getApplicationContext();
        ErrorOwner errorOwner2 = new ErrorOwner(0);
        errorOwner2.context = appContext;
        this.errorOwner = errorOwner2;
        this.workerHandler = handlerFactory.create(workerLooper, null);
        this.mainHandler = handlerFactory.create(Looper.getMainLooper(), null);
    }

    public final void dispatch(boolean registered, boolean visible) {
        MediaHandler mediaHandler;
        Runnable resetAndNotifyTask;
        if (!registered || !visible) {
            AtomicBoolean isDispatching = new AtomicBoolean(true);
            // The timeout and the worker task share one AtomicBoolean that starts true, so
            // whichever runs can see the other's progress; the timeout fires after 1000 ms on the
            // main looper.
            this.mainHandler.handler.postDelayed(new TimeoutRunnable(this, isDispatching, (byte) 17), 1000L);
            mediaHandler = this.workerHandler;
            resetAndNotifyTask = new ResetAndNotifyTask(this, isDispatching, registered, visible);
        } else {
            mediaHandler = this.workerHandler;
            resetAndNotifyTask = new EstimatorTask(this, registered, visible);
        }
        mediaHandler.post(resetAndNotifyTask);
    }

    public final void setState(boolean isVisible2) {
        if (this.isVisible != isVisible2) {
            this.isVisible = isVisible2;
            if (this.isRegistered) {
                // Runs only when the value actually changed and the dispatcher is registered, so
                // registered is always passed as true here.
                dispatch(true, isVisible2);
            }
        }
    }
}
